/*
 * Declares an elementary landing with a primitive weight and a primitive number, neither of which
 * can be null, and a landing weight category, with PROPERTY_ constants naming each property.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.WeightCategoryLanding;

public interface ElementaryLanding extends T3DataEntity {

    String PROPERTY_WEIGHT = "weight";

    String PROPERTY_NUMBER = "number";

    String PROPERTY_WEIGHT_CATEGORY_LANDING = "weightCategoryLanding";

    void setWeight(float weight);

    float getWeight();

    void setNumber(int number);

    int getNumber();

    void setWeightCategoryLanding(WeightCategoryLanding weightCategoryLanding);

    WeightCategoryLanding getWeightCategoryLanding();
}
