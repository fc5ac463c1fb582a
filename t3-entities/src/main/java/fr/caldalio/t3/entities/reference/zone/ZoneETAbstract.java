package fr.caldalio.t3.entities.reference.zone;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;

/**
 * A zone of the ET kind, usable as a stratum zone.
 */
public abstract class ZoneETAbstract extends ZoneStratumAwareImpl implements ZoneET {

    /** Serial UID */
    private static final long serialVersionUID = 4409712372730427189L;

    static {
        I18n.n_("t3.common.zoneET", new Object[0]);
    }

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        super.accept(visitor);
    }

}
