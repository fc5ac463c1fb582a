/*
 * Holds one set duration record: three float values, a year, and references to a country, an ocean
 * and a school type. Every setter captures the old value and fires pre- and post-write events
 * around the assignment, and every getter wraps the read in pre- and post-read events, so
 * listeners see each access. accept walks all seven properties for an EntityVisitor, while the
 * aggregate and composite lists come back empty. getCode is left to the concrete SetDurationImpl,
 * which returns 0.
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
 * SetDuration entity.
 *
 * The properties of this bean are :
 * <ul><li>{@link #nullSetValue}</li>
 * <li>{@link #parameterA}</li>
 * <li>{@link #parameterB}</li>
 * <li>{@link #year}</li>
 * <li>{@link #country}</li>
 * <li>{@link #ocean}</li>
 * <li>{@link #schoolType}</li></ul>
 */
public abstract class SetDurationAbstract extends TopiaEntityAbstract implements SetDuration {

    /** Serial UID */
    private static final long serialVersionUID = 5489829209256754679L;

    static {
        // Registers with I18n, once at class load, the label keys for the entity and its seven
        // properties.
        I18n.n_("t3.common.setDuration", new Object[0]);
        I18n.n_("t3.common.nullSetValue", new Object[0]);
        I18n.n_("t3.common.parameterA", new Object[0]);
        I18n.n_("t3.common.parameterB", new Object[0]);
        I18n.n_("t3.common.year", new Object[0]);
        I18n.n_("t3.common.country", new Object[0]);
        I18n.n_("t3.common.ocean", new Object[0]);
        I18n.n_("t3.common.schoolType", new Object[0]);
    }

    /**
     * The float fields default to 0.0f and year to 0 until set, so reading a field cannot tell an
     * unset value from a stored zero.
     */
    protected float nullSetValue;

    protected float parameterA;

    protected float parameterB;

    protected int year;

    /**
     * The three references start as null; SetDurationDAOAbstract finds records by each of them.
     */
    protected Country country;

    protected Ocean ocean;

    protected SchoolType schoolType;

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        // Properties reach the visitor in a fixed order between start and end: the three floats,
        // then year, country, ocean and school type.
        visitor.start(this);
        visitor.visit(this, PROPERTY_NULL_SET_VALUE, float.class, nullSetValue);
        visitor.visit(this, PROPERTY_PARAMETER_A, float.class, parameterA);
        visitor.visit(this, PROPERTY_PARAMETER_B, float.class, parameterB);
        visitor.visit(this, PROPERTY_YEAR, int.class, year);
        visitor.visit(this, PROPERTY_COUNTRY, Country.class, country);
        visitor.visit(this, PROPERTY_OCEAN, Ocean.class, ocean);
        visitor.visit(this, PROPERTY_SCHOOL_TYPE, SchoolType.class, schoolType);
        visitor.end(this);
    }

    @Override
    public void setNullSetValue(float nullSetValue) {
        // The old value is captured before the write so both events carry old and new; for
        // example, moving from 0.0 to 1.5 reports 0.0 as old and 1.5 as new.
        float oldValue = this.nullSetValue;
        fireOnPreWrite(PROPERTY_NULL_SET_VALUE, oldValue, nullSetValue);
        this.nullSetValue = nullSetValue;
        fireOnPostWrite(PROPERTY_NULL_SET_VALUE, oldValue, nullSetValue);
    }

    @Override
    public float getNullSetValue() {
        // The getter fires events even on a plain read, so each read of nullSetValue is visible to
        // listeners.
        fireOnPreRead(PROPERTY_NULL_SET_VALUE, nullSetValue);
        float result = this.nullSetValue;
        fireOnPostRead(PROPERTY_NULL_SET_VALUE, nullSetValue);
        return result;
    }

    @Override
    public void setParameterA(float parameterA) {
        float oldValue = this.parameterA;
        fireOnPreWrite(PROPERTY_PARAMETER_A, oldValue, parameterA);
        this.parameterA = parameterA;
        fireOnPostWrite(PROPERTY_PARAMETER_A, oldValue, parameterA);
    }

    @Override
    public float getParameterA() {
        fireOnPreRead(PROPERTY_PARAMETER_A, parameterA);
        float result = this.parameterA;
        fireOnPostRead(PROPERTY_PARAMETER_A, parameterA);
        return result;
    }

    @Override
    public void setParameterB(float parameterB) {
        float oldValue = this.parameterB;
        fireOnPreWrite(PROPERTY_PARAMETER_B, oldValue, parameterB);
        this.parameterB = parameterB;
        fireOnPostWrite(PROPERTY_PARAMETER_B, oldValue, parameterB);
    }

    @Override
    public float getParameterB() {
        fireOnPreRead(PROPERTY_PARAMETER_B, parameterB);
        float result = this.parameterB;
        fireOnPostRead(PROPERTY_PARAMETER_B, parameterB);
        return result;
    }

    @Override
    public void setYear(int year) {
        // year is a plain int with no range check, so any value, negative included, is stored as
        // given.
        int oldValue = this.year;
        fireOnPreWrite(PROPERTY_YEAR, oldValue, year);
        this.year = year;
        fireOnPostWrite(PROPERTY_YEAR, oldValue, year);
    }

    @Override
    public int getYear() {
        fireOnPreRead(PROPERTY_YEAR, year);
        int result = this.year;
        fireOnPostRead(PROPERTY_YEAR, year);
        return result;
    }

    @Override
    public void setCountry(Country country) {
        // Passing null clears the country; the setter accepts it and fires both events with null
        // as the new value.
        Country oldValue = this.country;
        fireOnPreWrite(PROPERTY_COUNTRY, oldValue, country);
        this.country = country;
        fireOnPostWrite(PROPERTY_COUNTRY, oldValue, country);
    }

    @Override
    public Country getCountry() {
        fireOnPreRead(PROPERTY_COUNTRY, country);
        Country result = this.country;
        fireOnPostRead(PROPERTY_COUNTRY, country);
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
        // tmp is created empty and never filled, so the loop body never runs and the result is
        // always empty; the country, ocean and school type are not returned here.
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
        // Same shape as getAggregate but with a null guard; the empty tmp makes it return an empty
        // list as well.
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
