/*
 * Declares an elementary catch: a required primitive catch weight, two optional boxed weights and
 * a log-book weight category, plus what the parent interfaces contribute. The PROPERTY_ constants
 * hold the same property names that ElementaryCatchDAOAbstract passes as literals to its finders.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.WeightCategoryLogBook;

/**
 * Detail of a catch for a given {@code catchWeight}, {@code weightCategory}
 * and {@code Species}.
 *
  */
public interface ElementaryCatch extends T3DataEntity,SpeciesAware, ComputedDataAware {

    public static final String PROPERTY_CATCH_WEIGHT = "catchWeight";

    public static final String PROPERTY_CATCH_WEIGHT_RF1 = "catchWeightRf1";

    public static final String PROPERTY_CATCH_WEIGHT_RF2 = "catchWeightRf2";

    public static final String PROPERTY_WEIGHT_CATEGORY_LOG_BOOK = "weightCategoryLogBook";

    void setCatchWeight(float catchWeight);

    float getCatchWeight();

    void setCatchWeightRf1(Float catchWeightRf1);

    Float getCatchWeightRf1();

    void setCatchWeightRf2(Float catchWeightRf2);

    Float getCatchWeightRf2();

    void setWeightCategoryLogBook(WeightCategoryLogBook weightCategoryLogBook);

    WeightCategoryLogBook getWeightCategoryLogBook();
}
