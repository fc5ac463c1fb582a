/*
 * Persistent weight category used by the treatments, holding a label, an Integer min and max, and
 * links to an Ocean and a SchoolType. Each setter captures the old value and wraps the assignment
 * in the entity's pre and post write hooks. Each getter wraps the read in the pre and post read
 * hooks. accept hands all five properties to an EntityVisitor in declaration order, between its
 * start and end calls.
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
 * A weight category used by the treatments, from min to max, for an ocean and a school type.
 *
 * The properties of this bean are :
 * <ul><li>{@link #libelle}</li>
 * <li>{@link #min}</li>
 * <li>{@link #max}</li>
 * <li>{@link #ocean}</li>
 * <li>{@link #schoolType}</li></ul>
 */
public abstract class WeightCategoryTreatmentAbstract extends TopiaEntityAbstract implements WeightCategoryTreatment {

    /** Serial UID */
    private static final long serialVersionUID = 7971188063552524923L;

    static {
        // Registers the i18n keys for the entity name and each of the five property labels when
        // the class is loaded.
        I18n.n_("t3.common.weightCategoryTreatment", new Object[0]);
        I18n.n_("t3.common.libelle", new Object[0]);
        I18n.n_("t3.common.min", new Object[0]);
        I18n.n_("t3.common.max", new Object[0]);
        I18n.n_("t3.common.ocean", new Object[0]);
        I18n.n_("t3.common.schoolType", new Object[0]);
    }

    protected String libelle;

    /**
     * Boxed, so min and max may be null; a caller unboxing an unset bound, as in int m = getMin(),
     * gets a NullPointerException.
     */
    protected Integer min;

    protected Integer max;

    /**
     * References to other reference entities, stored as given; null is accepted.
     */
    protected Ocean ocean;

    protected SchoolType schoolType;

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        // The visitor sees start, then libelle, min, max, ocean and schoolType in that order, then
        // end; a property left out of this list is not seen by visitors.
        visitor.start(this);
        visitor.visit(this, PROPERTY_LIBELLE, String.class, libelle);
        visitor.visit(this, PROPERTY_MIN, Integer.class, min);
        visitor.visit(this, PROPERTY_MAX, Integer.class, max);
        visitor.visit(this, PROPERTY_OCEAN, Ocean.class, ocean);
        visitor.visit(this, PROPERTY_SCHOOL_TYPE, SchoolType.class, schoolType);
        visitor.end(this);
    }

    @Override
    public void setLibelle(String libelle) {
        String oldValue = this.libelle;
        // The old value is passed with the new one to both hooks, which is why it is read before
        // the field changes.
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
    public void setMin(Integer min) {
        Integer oldValue = this.min;
        // Nothing here checks min against max, so setMin(50) with a max of 10 is stored as is.
        fireOnPreWrite(PROPERTY_MIN, oldValue, min);
        this.min = min;
        fireOnPostWrite(PROPERTY_MIN, oldValue, min);
    }

    @Override
    public Integer getMin() {
        fireOnPreRead(PROPERTY_MIN, min);
        // The local holds the value read between the pre and post read hooks, and that is the one
        // returned.
        Integer result = this.min;
        fireOnPostRead(PROPERTY_MIN, min);
        return result;
    }

    @Override
    public void setMax(Integer max) {
        Integer oldValue = this.max;
        // A null max is accepted the same way as a null min.
        fireOnPreWrite(PROPERTY_MAX, oldValue, max);
        this.max = max;
        fireOnPostWrite(PROPERTY_MAX, oldValue, max);
    }

    @Override
    public Integer getMax() {
        fireOnPreRead(PROPERTY_MAX, max);
        Integer result = this.max;
        fireOnPostRead(PROPERTY_MAX, max);
        return result;
    }

    @Override
    public void setOcean(Ocean ocean) {
        Ocean oldValue = this.ocean;
        fireOnPreWrite(PROPERTY_OCEAN, oldValue, ocean);
        this.ocean = ocean;
        fireOnPostWrite(PROPERTY_OCEAN, oldValue, ocean);
    }

    @Override
    public Ocean getOcean() {
        fireOnPreRead(PROPERTY_OCEAN, ocean);
        Ocean result = this.ocean;
        fireOnPostRead(PROPERTY_OCEAN, ocean);
        return result;
    }

    @Override
    public void setSchoolType(SchoolType schoolType) {
        SchoolType oldValue = this.schoolType;
        fireOnPreWrite(PROPERTY_SCHOOL_TYPE, oldValue, schoolType);
        this.schoolType = schoolType;
        fireOnPostWrite(PROPERTY_SCHOOL_TYPE, oldValue, schoolType);
    }

    @Override
    public SchoolType getSchoolType() {
        fireOnPreRead(PROPERTY_SCHOOL_TYPE, schoolType);
        SchoolType result = this.schoolType;
        fireOnPostRead(PROPERTY_SCHOOL_TYPE, schoolType);
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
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
