package fr.caldalio.t3.actions.data;

import com.google.common.collect.Multimap;

import fr.caldalio.t3.entities.data.Activity;
import fr.caldalio.t3.entities.data.SetSpeciesCatWeight;
import fr.caldalio.t3.entities.data.SetSpeciesFrequency;
import fr.caldalio.t3.entities.reference.Species;
import fr.caldalio.t3.entities.reference.WeightCategoryTreatment;
import fr.caldalio.t3.services.T3ServiceContext;
import fr.caldalio.t3.services.ioc.DAOInjector;

import java.util.Collection;

/**
 * Sample stratum: init gathers the sampled activities, level by level, with a loader, and keeps
 * their set species frequencies and category weights, and the level the loader stopped at.
 *
 * @param <C> type of the level configuration
 * @param <S> type of the stratum itself
 */
public abstract class AbstractSampleStratum<C, S extends AbstractSampleStratum<C, S>> {

    protected final StratumConfiguration<C> configuration;

    /**
     * Level the loader stopped at, null until init.
     */
    protected Integer level;

    protected Multimap<Activity, SetSpeciesFrequency> setSpecieFrequencies;

    protected Multimap<Activity, SetSpeciesCatWeight> setSpecieCatWeights;

    protected AbstractSampleStratum(StratumConfiguration<C> configuration) {
        this.configuration = configuration;
    }

    /**
     * @return a new loader for this stratum, its DAOs not yet injected
     */
    protected abstract AbstractSampleStratumLoader<C, S> newLoader();

    /**
     * Runs a new loader whose DAOs come from the service context, and keeps what it merged.
     */
    public void init(T3ServiceContext serviceContext,
                     Collection<WeightCategoryTreatment> weightCategories,
                     Collection<Species> species) throws Exception {
        AbstractSampleStratumLoader<C, S> loader = newLoader();
        DAOInjector.injectDAOs(serviceContext, loader);
        level = loader.load();
        setSpecieFrequencies = loader.getSetSpecieFrequencies();
        setSpecieCatWeights = loader.getSetSpecieCatWeights();
    }

    /**
     * @param data something init sets
     * @throws IllegalStateException if it is not set, init was not invoked
     */
    protected void checkInitMethodInvoked(Object data) {
        if (data == null) {
            throw new IllegalStateException("The init method of the stratum was not invoked");
        }
    }

    public StratumConfiguration<C> getConfiguration() {
        return configuration;
    }

    public C getLevelConfiguration() {
        return configuration.getConfiguration();
    }

    /**
     * @return the level the loader stopped at
     */
    public int getLevel() {
        checkInitMethodInvoked(level);
        return level;
    }

    public Multimap<Activity, SetSpeciesFrequency> getSetSpecieFrequencies() {
        checkInitMethodInvoked(setSpecieFrequencies);
        return setSpecieFrequencies;
    }

    public Multimap<Activity, SetSpeciesCatWeight> getSetSpecieCatWeights() {
        checkInitMethodInvoked(setSpecieCatWeights);
        return setSpecieCatWeights;
    }
}
