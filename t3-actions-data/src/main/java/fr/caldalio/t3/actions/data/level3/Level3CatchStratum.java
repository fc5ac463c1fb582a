/*
 * Level-3 catch stratum that weighs each corrected elementary catch by its corrected catch weight
 * and loads its activities through Level3CatchStratumLoader.
 */
package fr.caldalio.t3.actions.data.level3;

import fr.caldalio.t3.actions.data.AbstractCatchStratum;
import fr.caldalio.t3.actions.data.AbstractCatchStratumLoader;
import fr.caldalio.t3.actions.data.StratumConfiguration;
import fr.caldalio.t3.entities.data.CorrectedElementaryCatch;

public class Level3CatchStratum extends AbstractCatchStratum<Level3Configuration> {

    public Level3CatchStratum(StratumConfiguration<Level3Configuration> configuration) {
        super(configuration);
    }

    @Override
    protected float getCatchWeight(CorrectedElementaryCatch aCatch) {
        return aCatch.getCorrectedCatchWeight();
    }

    @Override
    protected AbstractCatchStratumLoader<Level3Configuration> newLoader() {
        // A fresh loader per call, so loaders share no state between calls.
        return new Level3CatchStratumLoader();
    }

}
