package fr.caldalio.t3.actions.data;

import com.google.common.collect.Multimap;

import fr.caldalio.t3.entities.data.Activity;
import fr.caldalio.t3.entities.data.CorrectedElementaryCatch;

import org.nuiton.topia.TopiaException;

/**
 * Loads the catches of a catch stratum. Its {@link fr.caldalio.t3.services.ioc.InjectDAO} fields
 * are filled by the stratum before {@link #loadDatas} is called.
 *
 * @param <C> type of the level configuration
 */
public abstract class AbstractCatchStratumLoader<C> {

    /**
     * @param configuration configuration of the stratum
     * @return the catches of the stratum, keyed by their activity
     * @throws TopiaException if any
     */
    public abstract Multimap<Activity, CorrectedElementaryCatch> loadDatas(StratumConfiguration<C> configuration) throws TopiaException;
}
