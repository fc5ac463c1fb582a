/*
 * Holds the persistent state of a length-weight conversion: an int sexe, three strings, a begin
 * date and an end date, a species and an ocean. Every setter passes its old and new values to the
 * pre-write and post-write hooks of TopiaEntityAbstract around the assignment. Every getter wraps
 * its read in the read hooks. accept hands all eight properties to an EntityVisitor. getAggregate
 * and getComposite report no related entities. No method here parses the stored strings or
 * compares the dates.
 */
package fr.caldalio.t3.entities.reference;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;

/**
 * Relations between the length and the weight of a species in an ocean, valid from a begin date.
 *
 * The properties of this bean are :
 * <ul><li>{@link #sexe}</li>
 * <li>{@link #coefficients}</li>
 * <li>{@link #toLengthRelation}</li>
 * <li>{@link #toWeightRelation}</li>
 * <li>{@link #beginDate}</li>
 * <li>{@link #endDate}</li>
 * <li>{@link #species}</li>
 * <li>{@link #ocean}</li></ul>
 */
public abstract class LengthWeightConversionAbstract extends TopiaEntityAbstract implements LengthWeightConversion {

    /** Serial UID */
    private static final long serialVersionUID = 4500219244697461825L;

    static {
        // Runs at class load. It passes the entity key and the eight property keys to I18n.n_ and
        // discards the results.
        I18n.n_("t3.common.lengthWeightConversion", new Object[0]);
        I18n.n_("t3.common.sexe", new Object[0]);
        I18n.n_("t3.common.coefficients", new Object[0]);
        I18n.n_("t3.common.toLengthRelation", new Object[0]);
        I18n.n_("t3.common.toWeightRelation", new Object[0]);
        I18n.n_("t3.common.beginDate", new Object[0]);
        I18n.n_("t3.common.endDate", new Object[0]);
        I18n.n_("t3.common.species", new Object[0]);
        I18n.n_("t3.common.ocean", new Object[0]);
    }

    /**
     * Primitive int, 0 until set; any int value is accepted.
     */
    protected int sexe;

    /**
     * Kept as raw text. Nothing in this class splits it or turns it into numbers.
     */
    protected String coefficients;

    protected String toLengthRelation;

    protected String toWeightRelation;

    /**
     * Holds the Date object that was passed in, not a copy. A caller who later mutates that Date
     * changes this value without any hook firing.
     */
    protected Date beginDate;

    protected Date endDate;

    protected Species species;

    protected Ocean ocean;

    /**
     * Visits sexe, coefficients, toLengthRelation, toWeightRelation, beginDate, endDate, species
     * and ocean, in that order, between start and end.
     */
    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        visitor.visit(this, PROPERTY_SEXE, int.class, sexe);
        visitor.visit(this, PROPERTY_COEFFICIENTS, String.class, coefficients);
        visitor.visit(this, PROPERTY_TO_LENGTH_RELATION, String.class, toLengthRelation);
        visitor.visit(this, PROPERTY_TO_WEIGHT_RELATION, String.class, toWeightRelation);
        visitor.visit(this, PROPERTY_BEGIN_DATE, Date.class, beginDate);
        visitor.visit(this, PROPERTY_END_DATE, Date.class, endDate);
        visitor.visit(this, PROPERTY_SPECIES, Species.class, species);
        visitor.visit(this, PROPERTY_OCEAN, Ocean.class, ocean);
        visitor.end(this);
    }

    /**
     * Example: with sexe 0, setSexe(1) passes (0, 1) to fireOnPreWrite, assigns, then passes (0,
     * 1) to fireOnPostWrite. An exception thrown from the pre-write hook leaves sexe at 0.
     */
    @Override
    public void setSexe(int sexe) {
        int oldValue = this.sexe;
        fireOnPreWrite(PROPERTY_SEXE, oldValue, sexe);
        this.sexe = sexe;
        fireOnPostWrite(PROPERTY_SEXE, oldValue, sexe);
    }

    /**
     * The result is read after fireOnPreRead and before fireOnPostRead, so both hooks see the
     * field at their own moment.
     */
    @Override
    public int getSexe() {
        fireOnPreRead(PROPERTY_SEXE, sexe);
        int result = this.sexe;
        fireOnPostRead(PROPERTY_SEXE, sexe);
        return result;
    }

    @Override
    public void setCoefficients(String coefficients) {
        String oldValue = this.coefficients;
        fireOnPreWrite(PROPERTY_COEFFICIENTS, oldValue, coefficients);
        this.coefficients = coefficients;
        fireOnPostWrite(PROPERTY_COEFFICIENTS, oldValue, coefficients);
    }

    @Override
    public String getCoefficients() {
        fireOnPreRead(PROPERTY_COEFFICIENTS, coefficients);
        String result = this.coefficients;
        fireOnPostRead(PROPERTY_COEFFICIENTS, coefficients);
        return result;
    }

    /**
     * Stores the relation text as given, null included. The setters of the other relation and of
     * coefficients follow the same pattern.
     */
    @Override
    public void setToLengthRelation(String toLengthRelation) {
        String oldValue = this.toLengthRelation;
        fireOnPreWrite(PROPERTY_TO_LENGTH_RELATION, oldValue, toLengthRelation);
        this.toLengthRelation = toLengthRelation;
        fireOnPostWrite(PROPERTY_TO_LENGTH_RELATION, oldValue, toLengthRelation);
    }

    @Override
    public String getToLengthRelation() {
        fireOnPreRead(PROPERTY_TO_LENGTH_RELATION, toLengthRelation);
        String result = this.toLengthRelation;
        fireOnPostRead(PROPERTY_TO_LENGTH_RELATION, toLengthRelation);
        return result;
    }

    @Override
    public void setToWeightRelation(String toWeightRelation) {
        String oldValue = this.toWeightRelation;
        fireOnPreWrite(PROPERTY_TO_WEIGHT_RELATION, oldValue, toWeightRelation);
        this.toWeightRelation = toWeightRelation;
        fireOnPostWrite(PROPERTY_TO_WEIGHT_RELATION, oldValue, toWeightRelation);
    }

    @Override
    public String getToWeightRelation() {
        fireOnPreRead(PROPERTY_TO_WEIGHT_RELATION, toWeightRelation);
        String result = this.toWeightRelation;
        fireOnPostRead(PROPERTY_TO_WEIGHT_RELATION, toWeightRelation);
        return result;
    }

    /**
     * The hooks receive the old and new Date references themselves. Since the reference is stored
     * directly, the caller and this entity share one mutable Date.
     */
    @Override
    public void setBeginDate(Date beginDate) {
        Date oldValue = this.beginDate;
        fireOnPreWrite(PROPERTY_BEGIN_DATE, oldValue, beginDate);
        this.beginDate = beginDate;
        fireOnPostWrite(PROPERTY_BEGIN_DATE, oldValue, beginDate);
    }

    /**
     * Returns the stored Date itself. A caller who mutates it changes the entity's value without
     * going through setBeginDate.
     */
    @Override
    public Date getBeginDate() {
        fireOnPreRead(PROPERTY_BEGIN_DATE, beginDate);
        Date result = this.beginDate;
        fireOnPostRead(PROPERTY_BEGIN_DATE, beginDate);
        return result;
    }

    @Override
    public void setEndDate(Date endDate) {
        Date oldValue = this.endDate;
        fireOnPreWrite(PROPERTY_END_DATE, oldValue, endDate);
        this.endDate = endDate;
        fireOnPostWrite(PROPERTY_END_DATE, oldValue, endDate);
    }

    @Override
    public Date getEndDate() {
        fireOnPreRead(PROPERTY_END_DATE, endDate);
        Date result = this.endDate;
        fireOnPostRead(PROPERTY_END_DATE, endDate);
        return result;
    }

    /**
     * Stores the species reference, null included. The old reference is passed to both hooks so
     * listeners see the replacement.
     */
    @Override
    public void setSpecies(Species species) {
        Species oldValue = this.species;
        fireOnPreWrite(PROPERTY_SPECIES, oldValue, species);
        this.species = species;
        fireOnPostWrite(PROPERTY_SPECIES, oldValue, species);
    }

    @Override
    public Species getSpecies() {
        fireOnPreRead(PROPERTY_SPECIES, species);
        Species result = this.species;
        fireOnPostRead(PROPERTY_SPECIES, species);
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

    /**
     * tmp is never filled, so the loop body is skipped and each call returns a new empty list.
     */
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

    /**
     * Returns a new empty list for the same reason. The null check and the recursion into
     * getComposite apply only to entries that tmp would hold.
     */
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
