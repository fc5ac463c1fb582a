package fr.caldalio.t3.entities.reference.zone;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;

/**
 * A zone of the EE kind, usable as a stratum zone.
 */
public abstract class ZoneEEAbstract extends ZoneStratumAwareImpl implements ZoneEE {

    /** Serial UID */
    private static final long serialVersionUID = 4275885125495594992L;

    static {
        I18n.n_("t3.common.zoneEE", new Object[0]);
    }

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        super.accept(visitor);
    }

}
