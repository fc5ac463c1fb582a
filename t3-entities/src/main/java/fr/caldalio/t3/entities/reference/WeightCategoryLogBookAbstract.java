/*
 * Stores a logbook weight category, which is a code, a label, a maximum weight and a species, and
 * routes each access through the entity's hooks. Each setter fires a pre-write event with the old
 * and new values, assigns the field, then fires a post-write event. Each getter fires pre-read and
 * post-read around its read. accept hands the four properties to a visitor in declaration order.
 * The aggregate and composite lists are never filled, so both are returned empty.
 */
package fr.caldalio.t3.entities.reference;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;

public abstract class WeightCategoryLogBookAbstract extends TopiaEntityAbstract implements WeightCategoryLogBook {

    static {
        // Declares the i18n keys for the entity and each property; the n_ results are unused, so
        // these calls only mark the keys.
        I18n.n_("t3.common.weightCategoryLogBook", new Object[0]);
        I18n.n_("t3.common.code", new Object[0]);
        I18n.n_("t3.common.libelle", new Object[0]);
        I18n.n_("t3.common.maximumWeight", new Object[0]);
        I18n.n_("t3.common.species", new Object[0]);
    }

    /**
     * A primitive, so it is 0 until setCode is called.
     */
    protected int code;

    protected String libelle;

    /**
     * A primitive float, so it is 0.0 until set; visitors receive it typed as float.class.
     */
    protected float maximumWeight;

    /**
     * The setter accepts null here without any check.
     */
    protected Species species;

    private static final long serialVersionUID = 7161348175832627504L;

    /**
     * The visitor gets start, then code, libelle, maximumWeight and species as name, declared type
     * and value, then end.
     */
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        visitor.visit(this, "code", int.class, code);
        visitor.visit(this, "libelle", String.class, libelle);
        visitor.visit(this, "maximumWeight", float.class, maximumWeight);
        visitor.visit(this, "species", Species.class, species);
        visitor.end(this);
    }

    public void setCode(int code) {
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

    public void setMaximumWeight(float maximumWeight) {
        // The old value is read first so both hooks get before and after; raising the weight from
        // 10.5 to 20.0 fires pre-write(10.5, 20.0), then post-write(10.5, 20.0).
        float oldValue = this.maximumWeight;
        fireOnPreWrite("maximumWeight", oldValue, maximumWeight);
        this.maximumWeight = maximumWeight;
        fireOnPostWrite("maximumWeight", oldValue, maximumWeight);
    }

    public float getMaximumWeight() {
        // The read hooks bracket a plain field read, and the value taken between them is returned.
        fireOnPreRead("maximumWeight", this.maximumWeight);
        float result = this.maximumWeight;
        fireOnPostRead("maximumWeight", this.maximumWeight);
        return result;
    }

    public void setSpecies(Species species) {
        Species oldValue = this.species;
        fireOnPreWrite("species", oldValue, species);
        this.species = species;
        fireOnPostWrite("species", oldValue, species);
    }

    public Species getSpecies() {
        fireOnPreRead("species", this.species);
        Species result = this.species;
        fireOnPostRead("species", this.species);
        return result;
    }

    public List<TopiaEntity> getAggregate() throws TopiaException {
        // tmp is created empty and never filled, so the loop does nothing and an empty list is
        // returned.
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            result.add(entity);
            result.addAll(entity.getAggregate());
        }
        return result;
    }

    public List<TopiaEntity> getComposite() throws TopiaException {
        // Null entries would be skipped, but the empty start list makes the result empty here too.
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
