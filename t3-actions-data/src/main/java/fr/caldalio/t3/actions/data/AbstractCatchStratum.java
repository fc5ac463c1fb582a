package fr.caldalio.t3.actions.data;

import com.google.common.collect.Multimap;

import fr.caldalio.t3.entities.data.Activity;
import fr.caldalio.t3.entities.data.CorrectedElementaryCatch;
import fr.caldalio.t3.entities.reference.Species;
import fr.caldalio.t3.entities.reference.WeightCategoryTreatment;
import fr.caldalio.t3.services.T3ServiceContext;
import fr.caldalio.t3.services.ioc.DAOInjector;

import java.util.Collection;

/**
 * Catch stratum: after init it holds the catches of its configuration, keyed by activity, and
 * their total weight.
 *
 * @param <C> type of the level configuration
 */
public abstract class AbstractCatchStratum<C> {

    protected final StratumConfiguration<C> configuration;

    protected Multimap<Activity, CorrectedElementaryCatch> catches;

    protected float totalCatchWeight;

    protected AbstractCatchStratum(StratumConfiguration<C> configuration) {
        this.configuration = configuration;
    }

    /**
     * @return a new loader of the catches, its DAOs not yet injected
     */
    protected abstract AbstractCatchStratumLoader<C> newLoader();

    /**
     * @param aCatch a catch of the stratum
     * @return the weight the catch adds to the stratum's total
     */
    protected abstract float getCatchWeight(CorrectedElementaryCatch aCatch);

    /**
     * Loads the catches with a new loader whose DAOs come from the service context, then sums
     * their weights.
     */
    public void init(T3ServiceContext serviceContext,
                     Collection<WeightCategoryTreatment> weightCategories,
                     Collection<Species> species) throws Exception {
        AbstractCatchStratumLoader<C> loader = newLoader();
        DAOInjector.injectDAOs(serviceContext, loader);
        catches = loader.loadDatas(configuration);
        totalCatchWeight = 0;
        for (CorrectedElementaryCatch aCatch : catches.values()) {
            totalCatchWeight += getCatchWeight(aCatch);
        }
    }

    public Multimap<Activity, CorrectedElementaryCatch> getCatches() {
        return catches;
    }

    public float getTotalCatchWeight() {
        return totalCatchWeight;
    }
}
