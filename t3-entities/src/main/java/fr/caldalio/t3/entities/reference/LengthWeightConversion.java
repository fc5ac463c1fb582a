/*
 * Declares a length-weight conversion: an int sexe, a coefficients string, two relation strings, a
 * begin date and an end date, and references to a species and an ocean. Unlike the other reference
 * entities in this package, it extends TopiaEntity directly, not T3ReferenceEntity, and declares
 * no getCode.
 */
package fr.caldalio.t3.entities.reference;

import java.util.Date;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Relations between the length and the weight of a species in an ocean, valid from a begin date.
 */
public interface LengthWeightConversion extends TopiaEntity {

    String PROPERTY_SEXE = "sexe";

    String PROPERTY_COEFFICIENTS = "coefficients";

    String PROPERTY_TO_LENGTH_RELATION = "toLengthRelation";

    String PROPERTY_TO_WEIGHT_RELATION = "toWeightRelation";

    String PROPERTY_BEGIN_DATE = "beginDate";

    String PROPERTY_END_DATE = "endDate";

    String PROPERTY_SPECIES = "species";

    String PROPERTY_OCEAN = "ocean";

    void setSexe(int sexe);

    int getSexe();

    void setCoefficients(String coefficients);

    String getCoefficients();

    void setToLengthRelation(String toLengthRelation);

    String getToLengthRelation();

    void setToWeightRelation(String toWeightRelation);

    String getToWeightRelation();

    /**
     * The interface itself sets no rule on the dates. Whether beginDate falls before endDate, or
     * whether endDate may be null, is left to the callers.
     */
    void setBeginDate(Date beginDate);

    Date getBeginDate();

    void setEndDate(Date endDate);

    Date getEndDate();

    void setSpecies(Species species);

    Species getSpecies();

    void setOcean(Ocean ocean);

    Ocean getOcean();

}
