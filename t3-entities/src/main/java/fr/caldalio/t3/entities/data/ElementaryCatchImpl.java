package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.Species;
import fr.caldalio.t3.entities.reference.WeightCategoryLogBook;

/**
 * An elementary catch is of the species of its log book weight category.
 *
 * The raising factors 1 and 2 ({@code catchWeightRf1}, {@code catchWeightRf2}) are computed by
 * the level 0, so only this level deletes them; the other levels compute nothing on this entity.
 */
public class ElementaryCatchImpl extends ElementaryCatchAbstract {

    private static final long serialVersionUID = 6930258141377618542L;

    /**
     * @return the species of the weight category, or {@code null} when the catch has no category
     */
    @Override
    public Species getSpecies() {
        WeightCategoryLogBook weightCategory = getWeightCategoryLogBook();
        return weightCategory == null ? null : weightCategory.getSpecies();
    }

    @Override
    public void deleteComputedData() {
        ComputedDataHelper.deleteComputedDatas(this);
    }

    @Override
    public void deleteComputedDataLevel0() {
        setCatchWeightRf1(null);
        setCatchWeightRf2(null);
    }

    @Override
    public void deleteComputedDataLevel1() {
        // nothing computed here by level 1
    }

    @Override
    public void deleteComputedDataLevel2() {
        // nothing computed here by level 2
    }

    @Override
    public void deleteComputedDataLevel3() {
        // nothing computed here by level 3
    }
}
