/*
 * Holds the state of an ocean entity, an int code and a text libelle, and routes every read and
 * write through the persistence framework's listener hooks. Each setter captures the old value,
 * fires a pre-write event, assigns, then fires a post-write event. Each getter wraps the field
 * read in pre- and post-read events. accept walks both properties for an EntityVisitor, and the
 * aggregate and composite lists come back empty.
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
 * An ocean.
 *
 * The properties of this bean are :
 * <ul><li>{@link #code}</li>
 * <li>{@link #libelle}</li></ul>
 */
public abstract class OceanAbstract extends TopiaEntityAbstract implements Ocean {

    /** Serial UID */
    private static final long serialVersionUID = 3658571918376805803L;

    static {
        // Runs once, when the class loads, and registers with I18n the label keys for the entity
        // and its two properties.
        I18n.n_("t3.common.ocean", new Object[0]);
        I18n.n_("t3.common.code", new Object[0]);
        I18n.n_("t3.common.libelle", new Object[0]);
    }

    protected int code;

    protected String libelle;

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        // Visitors get the properties in this fixed order, code then libelle, between start and
        // end.
        visitor.start(this);
        visitor.visit(this, PROPERTY_CODE, int.class, code);
        visitor.visit(this, PROPERTY_LIBELLE, String.class, libelle);
        visitor.end(this);
    }

    @Override
    public void setCode(int code) {
        // The old value is read before the assignment, so both events report the change from old
        // to new, for example 3 then 7.
        int oldValue = this.code;
        fireOnPreWrite(PROPERTY_CODE, oldValue, code);
        this.code = code;
        fireOnPostWrite(PROPERTY_CODE, oldValue, code);
    }

    @Override
    public int getCode() {
        fireOnPreRead(PROPERTY_CODE, code);
        int result = this.code;
        fireOnPostRead(PROPERTY_CODE, code);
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
        fireOnPreRead(PROPERTY_LIBELLE, libelle);
        String result = this.libelle;
        fireOnPostRead(PROPERTY_LIBELLE, libelle);
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        // tmp is created empty and nothing fills it, so the loop never runs and the method returns
        // an empty list.
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            result.add(entity);
            result.addAll(entity.getAggregate());
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            if (entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        return result;
    }

}
