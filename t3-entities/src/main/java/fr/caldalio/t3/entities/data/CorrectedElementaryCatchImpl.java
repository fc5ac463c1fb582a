/*
 * Defines how computed data is cleared at each level for a corrected elementary catch. Only level
 * 2 changes anything: it resets the corrected flag and the corrected weight to null through the
 * setters. The raw catch weight and the references are kept.
 */
package fr.caldalio.t3.entities.data;

public class CorrectedElementaryCatchImpl extends CorrectedElementaryCatchAbstract {

    private static final long serialVersionUID = 1L;

    @Override
    public void deleteComputedData() {
        ComputedDataHelper.deleteComputedDatas(this);
    }

    @Override
    public void deleteComputedDataLevel0() {
        // nothing to do here
    }

    @Override
    public void deleteComputedDataLevel1() {
        // nothing to do here
    }

    @Override
    public void deleteComputedDataLevel2() {
        setCorrectedFlag(null);
        setCorrectedCatchWeight(null);
    }

    @Override
    public void deleteComputedDataLevel3() {
    }
    
}
