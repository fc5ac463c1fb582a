package fr.caldalio.t3.actions.data.level3;

import java.util.Set;

/**
 * Configuration of the level 3 strata: the species they use and the stratum weight ratio.
 */
public class Level3Configuration {

    /**
     * Ids of the species the strata use.
     */
    protected Set<String> speciesIds;

    /**
     * Highest ratio of the catch stratum weight to the sampled weight for a sample stratum to be
     * OK.
     */
    protected float stratumWeightRatio;

    public Set<String> getSpeciesIds() {
        return speciesIds;
    }

    public void setSpeciesIds(Set<String> speciesIds) {
        this.speciesIds = speciesIds;
    }

    public float getStratumWeightRatio() {
        return stratumWeightRatio;
    }

    public void setStratumWeightRatio(float stratumWeightRatio) {
        this.stratumWeightRatio = stratumWeightRatio;
    }
}
