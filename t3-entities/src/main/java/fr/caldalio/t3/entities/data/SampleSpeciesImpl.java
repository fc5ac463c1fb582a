/*
 * Adds behaviour to a sampled species: scaling its frequency counts by a raising factor, testing
 * its length-class flag, and summing its raw counts.
 */
package fr.caldalio.t3.entities.data;

public class SampleSpeciesImpl extends SampleSpeciesAbstract {

    private static final long serialVersionUID = 3905576782927313253L;

    /**
     * Writes number × rf0 into each frequency's extrapolated value; for example, 12 × 1.5 gives
     * 18.0. A null rf0 fails on unboxing once there is at least one frequency.
     */
    @Override
    public void applyRf0(Float rf0) {
        for (SampleSpeciesFrequency freq : getSampleSpeciesFrequency()) {
            float numberExtrapolated = freq.getNumber() * rf0;
            freq.setNumberExtrapolated(numberExtrapolated);
        }
    }

    /**
     * True only when the flag is exactly 1. Any other value, including 0, gives false.
     */
    @Override
    public boolean isLd1LengthClass() {
        return getLdlfFlag() == 1;
    }

    /**
     * Adds the raw int counts, not the extrapolated ones. For example, 5 and 7 give 12, and no
     * frequencies gives 0.
     */
    @Override
    public int getTotalSampleSpeciesFrequencyNumber() {

        int result = 0;

        for (SampleSpeciesFrequency sampleSpeciesFrequency : getSampleSpeciesFrequency()) {
            result += sampleSpeciesFrequency.getNumber();
        }

        return result;
    }

} //SampleSpeciesImpl
