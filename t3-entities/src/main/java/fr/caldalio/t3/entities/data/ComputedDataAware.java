package fr.caldalio.t3.entities.data;

/**
 * A contract to state that an Object can delete his computed data.
 *
 *
 */
public interface ComputedDataAware {

    /**
     * Implementations decide how this relates to the four per-level methods.
     */
    public void deleteComputedData();

    public void deleteComputedDataLevel0();

    public void deleteComputedDataLevel1();

    public void deleteComputedDataLevel2();

    public void deleteComputedDataLevel3();

}
