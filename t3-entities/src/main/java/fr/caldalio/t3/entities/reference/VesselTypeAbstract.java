/*
 * Holds a vessel type's persistent state, which is an int code, a text label and a link to a
 * simple type, and routes every read and write through the entity's listener hooks. Each setter
 * fires a pre-write event with the old and new values, assigns the field, then fires a post-write
 * event. Each getter wraps its field read the same way. accept shows the three properties to a
 * visitor in a fixed order. The aggregate and composite lists are built from nothing, so they come
 * back empty.
 */
package fr.caldalio.t3.entities.reference;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;

public abstract class VesselTypeAbstract extends TopiaEntityAbstract implements VesselType {

    static {
        I18n.n_("t3.common.vesselType", new Object[0]);
        I18n.n_("t3.common.code", new Object[0]);
        I18n.n_("t3.common.libelle", new Object[0]);
        I18n.n_("t3.common.vesselSimpleType", new Object[0]);
    }

    /**
     * A primitive, so it reads 0 until setCode runs; the DAO's code finders query this property.
     */
    protected int code;

    protected String libelle;

    protected VesselSimpleType vesselSimpleType;

    private static final long serialVersionUID = 3762534722424748387L;

    /**
     * The visitor gets start, then the name, declared type and value of code, libelle and
     * vesselSimpleType in that order, then end.
     */
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        visitor.visit(this, "code", int.class, code);
        visitor.visit(this, "libelle", String.class, libelle);
        visitor.visit(this, "vesselSimpleType", VesselSimpleType.class, vesselSimpleType);
        visitor.end(this);
    }

    public void setCode(int code) {
        // The old value is taken before the write so both hooks see the change; changing code from
        // 3 to 5 fires pre-write(3, 5), then post-write(3, 5).
        int oldValue = this.code;
        fireOnPreWrite("code", oldValue, code);
        this.code = code;
        fireOnPostWrite("code", oldValue, code);
    }

    public int getCode() {
        fireOnPreRead("code", this.code);
        int result = this.code;
        fireOnPostRead("code", this.code);
        return result;
    }

    public void setLibelle(String libelle) {
        String oldValue = this.libelle;
        fireOnPreWrite("libelle", oldValue, libelle);
        this.libelle = libelle;
        fireOnPostWrite("libelle", oldValue, libelle);
    }

    public String getLibelle() {
        fireOnPreRead("libelle", this.libelle);
        String result = this.libelle;
        fireOnPostRead("libelle", this.libelle);
        return result;
    }

    public void setVesselSimpleType(VesselSimpleType vesselSimpleType) {
        VesselSimpleType oldValue = this.vesselSimpleType;
        fireOnPreWrite("vesselSimpleType", oldValue, vesselSimpleType);
        this.vesselSimpleType = vesselSimpleType;
        fireOnPostWrite("vesselSimpleType", oldValue, vesselSimpleType);
    }

    public VesselSimpleType getVesselSimpleType() {
        fireOnPreRead("vesselSimpleType", this.vesselSimpleType);
        VesselSimpleType result = this.vesselSimpleType;
        fireOnPostRead("vesselSimpleType", this.vesselSimpleType);
        return result;
    }

    public List<TopiaEntity> getAggregate() throws TopiaException {
        // tmp starts empty and nothing fills it, so the loop never runs and the result is an empty
        // list.
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            result.add(entity);
            result.addAll(entity.getAggregate());
        }
        return result;
    }

    public List<TopiaEntity> getComposite() throws TopiaException {
        // Works like getAggregate but skips null entries; with the same empty start list it also
        // returns nothing.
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
