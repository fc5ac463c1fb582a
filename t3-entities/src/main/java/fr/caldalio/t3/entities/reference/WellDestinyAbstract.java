/*
 * Holds a well destiny's integer code and text libelle as a persistent entity, and routes every
 * property access through the base class's listener events. Each setter fires a pre-write event
 * with the old and new values, stores the field, then fires a post-write event. Each getter fires
 * pre- and post-read events around copying the field. accept walks a visitor over the two
 * properties between start and end calls. getAggregate and getComposite iterate a list that is
 * created empty, so both return empty lists.
 */
package fr.caldalio.t3.entities.reference;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;

/**
 * Well destiny entity implementation.
 *
 */
public abstract class WellDestinyAbstract extends TopiaEntityAbstract implements WellDestiny {

    static {
        // for i8n the type
        I18n.n_("t3.common.wellDestiny", new Object[0]);
        I18n.n_("t3.common.code", new Object[0]);
        I18n.n_("t3.common.libelle", new Object[0]);
    }

    /**
     * Stored as a primitive, so an unset code reads as 0 rather than null.
     */
    protected int code;

    protected String libelle;

    private static final long serialVersionUID = 3905013609635460965L;

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        visitor.visit(this, PROPERTY_CODE, int.class, code);
        visitor.visit(this, PROPERTY_LIBELLE, String.class, libelle);
        visitor.end(this);
    }

    @Override
    public void setCode(int code) {
        // The old value is captured before assignment so that both events can report the change as
        // an old and new pair.
        int oldValue = this.code;
        fireOnPreWrite(PROPERTY_CODE, oldValue, code);
        this.code = code;
        fireOnPostWrite(PROPERTY_CODE, oldValue, code);
    }

    @Override
    public int getCode() {
        fireOnPreRead(PROPERTY_CODE,code);
        // The value is copied before the post-read event, so the method returns the field as it
        // was when read.
        int result =  code;
        fireOnPostRead(PROPERTY_CODE,code);
        return result;
    }

    @Override
    public void setLibelle(String libelle) {
        String oldValue = this.libelle;
        fireOnPreWrite(PROPERTY_LIBELLE, oldValue, libelle);
        this.libelle = libelle;
        fireOnPostWrite(PROPERTY_LIBELLE, oldValue, libelle);
    }

    @Override
    public String getLibelle() {
        fireOnPreRead(PROPERTY_LIBELLE,libelle);
        String result =  libelle;
        fireOnPostRead(PROPERTY_LIBELLE,libelle);
        return result;
    }

    public List<TopiaEntity> getAggregate() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            result.add(entity);
            result.addAll(entity.getAggregate());
        }
        return result;
    }

    public List<TopiaEntity> getComposite() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            if (!(entity == null)) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        return result;
    }
}
