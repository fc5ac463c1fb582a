package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.T3EntityEnum;
import fr.caldalio.t3.entities.reference.Ocean;
import fr.caldalio.t3.entities.reference.SchoolType;
import fr.caldalio.t3.entities.reference.VesselActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;
import org.nuiton.topia.persistence.TopiaEntity;

/**
 * DAO for Activity entities. It offers property finders, usage lookups, and a delete that first
 * detaches the rows pointing at the activity. Every property name below is a plain string, so it
 * must match the mapped property name exactly. A typo or a rename only shows up when the query
 * runs.
 */
public abstract class ActivityDAOAbstract<E extends Activity> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        // Always returns the Activity interface class, whatever E is. The cast is unchecked, so a
        // DAO typed on a subtype still reports Activity.class.
        return (Class<E>) Activity.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        // Fixed to the Activity entry for this DAO and every subclass of it.
        return T3EntityEnum.Activity;
    }

    /**
     * Before removing the row, clears the activity link on every WellPlan, SampleWell,
     * WellSetAllSpecies, ExtrapolatedAllSetSpeciesFrequency and ExtrapolatedAllSetSpeciesCatWeight
     * that points at it. This way none of them keeps referring to a deleted activity. All five
     * detach steps must run before super.delete. If a lookup throws, the method stops and the
     * entity is not deleted, but links already set to null stay null in memory.
     */
    @Override
    public void delete(E entity) throws TopiaException {
        // remove well plan reference

        List<WellPlan> list =
                getContext().getDAO(WellPlan.class).
                findAllByProperties("activity", entity);

        for (WellPlan item : list) {
            // Only items whose activity equals the one being deleted are detached. Any other item
            // the query returned is left unchanged.
            if (entity.equals(item.getActivity())) {
                item.setActivity(null);
            }
        }

        // remove sample well reference

        List<SampleWell> sampleWells =
                getContext().getDAO(SampleWell.class).
                findAllByProperties("activity", entity);

        for (SampleWell item : sampleWells) {
            // Same rule for sample wells: only a matching activity link is cleared.
            if (entity.equals(item.getActivity())) {
                item.setActivity(null);
            }
        }

        // remove well set all species reference

        List<WellSetAllSpecies> wellSetAllSpeciesList =
                getContext().getDAO(WellSetAllSpecies.class).
                findAllByProperties("activity", entity);

        for (WellSetAllSpecies item : wellSetAllSpeciesList) {
            // Same rule for well set rows.
            if (entity.equals(item.getActivity())) {
                item.setActivity(null);
            }
        }

        // remove extrapolated frequencies of species reference

        List<ExtrapolatedAllSetSpeciesFrequency> extrapolatedFrequencies =
                getContext().getDAO(ExtrapolatedAllSetSpeciesFrequency.class).
                findAllByProperties("activity", entity);

        for (ExtrapolatedAllSetSpeciesFrequency item : extrapolatedFrequencies) {
            // Same rule for extrapolated frequencies.
            if (entity.equals(item.getActivity())) {
                item.setActivity(null);
            }
        }

        // remove extrapolated categorized weight of species reference

        List<ExtrapolatedAllSetSpeciesCatWeight> extrapolatedCatWeights =
                getContext().getDAO(ExtrapolatedAllSetSpeciesCatWeight.class).
                findAllByProperties("activity", entity);

        for (ExtrapolatedAllSetSpeciesCatWeight item : extrapolatedCatWeights) {
            // Same rule for extrapolated categorized weights.
            if (entity.equals(item.getActivity())) {
                item.setActivity(null);
            }
        }

        // Runs last, once every referencing row has been detached.
        super.delete(entity);
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code date} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findByDate(Date v) throws TopiaException {
        // findByProperty gives one instance, or null when nothing matches. The Date is matched
        // against the stored value by equality.
        E result = findByProperty("date", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code date} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllByDate(Date v) throws TopiaException {
        // Returns every activity with this date. The Javadoc promises an empty list rather than
        // null when none match.
        List<E> result = findAllByProperty("date", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code number} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findByNumber(int v) throws TopiaException {
        // Takes a primitive int, so this finder cannot search for an absent number.
        E result = findByProperty("number", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code number} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllByNumber(int v) throws TopiaException {
        // All activities sharing this number. Nothing here enforces that number is unique.
        List<E> result = findAllByProperty("number", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code time} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findByTime(Date v) throws TopiaException {
        // time is held as a Date like date, and is matched on the full stored value.
        E result = findByProperty("time", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code time} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllByTime(Date v) throws TopiaException {
        // Every activity whose stored time equals v.
        List<E> result = findAllByProperty("time", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code latitude} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findByLatitude(float v) throws TopiaException {
        // Exact float equality. A value rounded or recomputed differently, e.g. 12.5f against
        // 12.500001f, finds nothing.
        E result = findByProperty("latitude", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code latitude} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllByLatitude(float v) throws TopiaException {
        // Same exact float match as findByLatitude, returning all hits.
        List<E> result = findAllByProperty("latitude", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code longitude} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findByLongitude(float v) throws TopiaException {
        // Exact float equality on longitude, so computed coordinates may not match stored ones.
        E result = findByProperty("longitude", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code longitude} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllByLongitude(float v) throws TopiaException {
        // All activities whose longitude equals v exactly.
        List<E> result = findAllByProperty("longitude", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code timeAtSea} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findByTimeAtSea(float v) throws TopiaException {
        // timeAtSea is a primitive float matched exactly, so fractional values must be identical
        // to match.
        E result = findByProperty("timeAtSea", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code timeAtSea} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllByTimeAtSea(float v) throws TopiaException {
        // All activities with exactly this timeAtSea.
        List<E> result = findAllByProperty("timeAtSea", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code fishingTime} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findByFishingTime(float v) throws TopiaException {
        // fishingTime is compared with exact float equality.
        E result = findByProperty("fishingTime", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code fishingTime} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllByFishingTime(float v) throws TopiaException {
        // All activities with exactly this fishingTime.
        List<E> result = findAllByProperty("fishingTime", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code setCount} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findBySetCount(int v) throws TopiaException {
        // setCount is a primitive int, so zero is searched literally; there is no "unset" value to
        // ask for.
        E result = findByProperty("setCount", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code setCount} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllBySetCount(int v) throws TopiaException {
        // All activities with this setCount, including zero when v is 0.
        List<E> result = findAllByProperty("setCount", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code originalDataFlag} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findByOriginalDataFlag(int v) throws TopiaException {
        // The flag is stored as an int, not a boolean, so the caller passes the numeric flag
        // value.
        E result = findByProperty("originalDataFlag", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code originalDataFlag} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllByOriginalDataFlag(int v) throws TopiaException {
        // All activities carrying this int flag value.
        List<E> result = findAllByProperty("originalDataFlag", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code fixedPositionFlag} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findByFixedPositionFlag(int v) throws TopiaException {
        // Int flag, matched on the exact numeric value.
        E result = findByProperty("fixedPositionFlag", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code fixedPositionFlag} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllByFixedPositionFlag(int v) throws TopiaException {
        // All activities with this fixedPositionFlag value.
        List<E> result = findAllByProperty("fixedPositionFlag", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code divergentVMSPosition} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findByDivergentVMSPosition(int v) throws TopiaException {
        // divergentVMSPosition is an int, matched on its exact value.
        E result = findByProperty("divergentVMSPosition", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code divergentVMSPosition} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllByDivergentVMSPosition(int v) throws TopiaException {
        // All activities with this divergentVMSPosition value.
        List<E> result = findAllByProperty("divergentVMSPosition", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code wellCompatibility} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findByWellCompatibility(int v) throws TopiaException {
        // wellCompatibility is an int, matched on its exact value.
        E result = findByProperty("wellCompatibility", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code wellCompatibility} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllByWellCompatibility(int v) throws TopiaException {
        // All activities with this wellCompatibility value.
        List<E> result = findAllByProperty("wellCompatibility", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code observedFlag} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findByObservedFlag(int v) throws TopiaException {
        // Int flag, matched on the exact numeric value.
        E result = findByProperty("observedFlag", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code observedFlag} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllByObservedFlag(int v) throws TopiaException {
        // All activities with this observedFlag value.
        List<E> result = findAllByProperty("observedFlag", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code expertFlag} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findByExpertFlag(int v) throws TopiaException {
        // Int flag, matched on the exact numeric value.
        E result = findByProperty("expertFlag", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code expertFlag} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllByExpertFlag(int v) throws TopiaException {
        // All activities with this expertFlag value.
        List<E> result = findAllByProperty("expertFlag", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code totalCatchWeight} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findByTotalCatchWeight(float v) throws TopiaException {
        // Exact float equality on the weight. Sums built in a different order may differ in the
        // last bits and not match.
        E result = findByProperty("totalCatchWeight", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code totalCatchWeight} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllByTotalCatchWeight(float v) throws TopiaException {
        // All activities whose totalCatchWeight equals v exactly.
        List<E> result = findAllByProperty("totalCatchWeight", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code surfaceTemperature} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findBySurfaceTemperature(float v) throws TopiaException {
        // Exact float equality on the temperature.
        E result = findByProperty("surfaceTemperature", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code surfaceTemperature} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllBySurfaceTemperature(float v) throws TopiaException {
        // All activities with exactly this surfaceTemperature.
        List<E> result = findAllByProperty("surfaceTemperature", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code currentDirection} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findByCurrentDirection(float v) throws TopiaException {
        // Exact float equality on the direction value.
        E result = findByProperty("currentDirection", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code currentDirection} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllByCurrentDirection(float v) throws TopiaException {
        // All activities with exactly this currentDirection.
        List<E> result = findAllByProperty("currentDirection", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code currentVelocity} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findByCurrentVelocity(float v) throws TopiaException {
        // Exact float equality on the velocity value.
        E result = findByProperty("currentVelocity", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code currentVelocity} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllByCurrentVelocity(float v) throws TopiaException {
        // All activities with exactly this currentVelocity.
        List<E> result = findAllByProperty("currentVelocity", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code setDuration} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findBySetDuration(Float v) throws TopiaException {
        // Takes a boxed Float, unlike the primitive float finders above. The value is passed to
        // findByProperty unchanged.
        E result = findByProperty("setDuration", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code setDuration} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllBySetDuration(Float v) throws TopiaException {
        // Boxed Float, matched as with findBySetDuration.
        List<E> result = findAllByProperty("setDuration", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code positiveSetCount} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findByPositiveSetCount(Integer v) throws TopiaException {
        // Takes a boxed Integer, unlike setCount.
        E result = findByProperty("positiveSetCount", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code positiveSetCount} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllByPositiveSetCount(Integer v) throws TopiaException {
        // All activities with this positiveSetCount.
        List<E> result = findAllByProperty("positiveSetCount", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code stratumLevelN2} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findByStratumLevelN2(Integer v) throws TopiaException {
        // Boxed Integer, matched on the stored stratum level value.
        E result = findByProperty("stratumLevelN2", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code stratumLevelN2} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllByStratumLevelN2(Integer v) throws TopiaException {
        // All activities at this N2 stratum level.
        List<E> result = findAllByProperty("stratumLevelN2", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code stratumLevelN3} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findByStratumLevelN3(Integer v) throws TopiaException {
        // Boxed Integer, matched on the stored stratum level value.
        E result = findByProperty("stratumLevelN3", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code stratumLevelN3} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllByStratumLevelN3(Integer v) throws TopiaException {
        // All activities at this N3 stratum level.
        List<E> result = findAllByProperty("stratumLevelN3", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code useMeanStratumCompositionN2} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findByUseMeanStratumCompositionN2(Boolean v) throws TopiaException {
        // Takes a boxed Boolean, so callers pass Boolean.TRUE or Boolean.FALSE, not an int flag.
        E result = findByProperty("useMeanStratumCompositionN2", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code useMeanStratumCompositionN2} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllByUseMeanStratumCompositionN2(Boolean v) throws TopiaException {
        // All activities with this N2 composition choice.
        List<E> result = findAllByProperty("useMeanStratumCompositionN2", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code useMeanStratumCompositionN3} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findByUseMeanStratumCompositionN3(Boolean v) throws TopiaException {
        // Boxed Boolean, like the N2 variant.
        E result = findByProperty("useMeanStratumCompositionN3", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code useMeanStratumCompositionN3} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllByUseMeanStratumCompositionN3(Boolean v) throws TopiaException {
        // All activities with this N3 composition choice.
        List<E> result = findAllByProperty("useMeanStratumCompositionN3", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code trip} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findByTrip(Trip v) throws TopiaException {
        // Matches on the Trip reference held by the activity.
        E result = findByProperty("trip", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code trip} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllByTrip(Trip v) throws TopiaException {
        // All activities of the given trip.
        List<E> result = findAllByProperty("trip", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code vesselActivity} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findByVesselActivity(VesselActivity v) throws TopiaException {
        // Matches on the VesselActivity reference.
        E result = findByProperty("vesselActivity", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code vesselActivity} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllByVesselActivity(VesselActivity v) throws TopiaException {
        // All activities with this vessel activity.
        List<E> result = findAllByProperty("vesselActivity", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code schoolType} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findBySchoolType(SchoolType v) throws TopiaException {
        // Matches on the SchoolType reference.
        E result = findByProperty("schoolType", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code schoolType} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllBySchoolType(SchoolType v) throws TopiaException {
        // All activities with this school type.
        List<E> result = findAllByProperty("schoolType", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} contenant l'element {@code v} dans la propriété {@code activityFishingContext}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findContainsActivityFishingContext(ActivityFishingContext v) throws TopiaException {
        // Uses findContains, not findByProperty. activityFishingContext is a collection, and an
        // activity matches when it holds v.
        E result = findContains("activityFishingContext", v);
        return result;
    }

    /**
    * Recherche tous les instances de {@link Activity} contenant l'element {@code v} dans la propriété {@code activityFishingContext}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllContainsActivityFishingContext(ActivityFishingContext v) throws TopiaException {
        // Every activity whose activityFishingContext collection holds v.
        List<E> result = findAllContains("activityFishingContext", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code ocean} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findByOcean(Ocean v) throws TopiaException {
        // Matches on the Ocean reference.
        E result = findByProperty("ocean", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} par la propriété {@code ocean} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllByOcean(Ocean v) throws TopiaException {
        // All activities in this ocean.
        List<E> result = findAllByProperty("ocean", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} contenant l'element {@code v} dans la propriété {@code elementaryCatch}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findContainsElementaryCatch(ElementaryCatch v) throws TopiaException {
        // Collection membership: matches an activity whose elementaryCatch collection holds v.
        E result = findContains("elementaryCatch", v);
        return result;
    }

    /**
    * Recherche tous les instances de {@link Activity} contenant l'element {@code v} dans la propriété {@code elementaryCatch}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllContainsElementaryCatch(ElementaryCatch v) throws TopiaException {
        // All activities whose elementaryCatch collection holds v.
        List<E> result = findAllContains("elementaryCatch", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} contenant l'element {@code v} dans la propriété {@code setSpeciesFrequency}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findContainsSetSpeciesFrequency(SetSpeciesFrequency v) throws TopiaException {
        // Collection membership on setSpeciesFrequency.
        E result = findContains("setSpeciesFrequency", v);
        return result;
    }

    /**
    * Recherche tous les instances de {@link Activity} contenant l'element {@code v} dans la propriété {@code setSpeciesFrequency}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllContainsSetSpeciesFrequency(SetSpeciesFrequency v) throws TopiaException {
        // All activities holding v in setSpeciesFrequency.
        List<E> result = findAllContains("setSpeciesFrequency", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} contenant l'element {@code v} dans la propriété {@code setSpeciesCatWeight}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findContainsSetSpeciesCatWeight(SetSpeciesCatWeight v) throws TopiaException {
        // Collection membership on setSpeciesCatWeight.
        E result = findContains("setSpeciesCatWeight", v);
        return result;
    }

    /**
    * Recherche tous les instances de {@link Activity} contenant l'element {@code v} dans la propriété {@code setSpeciesCatWeight}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllContainsSetSpeciesCatWeight(SetSpeciesCatWeight v) throws TopiaException {
        // All activities holding v in setSpeciesCatWeight.
        List<E> result = findAllContains("setSpeciesCatWeight", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} contenant l'element {@code v} dans la propriété {@code correctedElementaryCatch}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findContainsCorrectedElementaryCatch(CorrectedElementaryCatch v) throws TopiaException {
        // Collection membership on correctedElementaryCatch.
        E result = findContains("correctedElementaryCatch", v);
        return result;
    }

    /**
    * Recherche tous les instances de {@link Activity} contenant l'element {@code v} dans la propriété {@code correctedElementaryCatch}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllContainsCorrectedElementaryCatch(CorrectedElementaryCatch v) throws TopiaException {
        // All activities holding v in correctedElementaryCatch.
        List<E> result = findAllContains("correctedElementaryCatch", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} contenant l'element {@code v} dans la propriété {@code extrapolatedAllSetSpeciesFrequency}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findContainsExtrapolatedAllSetSpeciesFrequency(ExtrapolatedAllSetSpeciesFrequency v) throws TopiaException {
        // Collection membership on extrapolatedAllSetSpeciesFrequency. These same rows are also
        // searched by their own activity link in findUsages.
        E result = findContains("extrapolatedAllSetSpeciesFrequency", v);
        return result;
    }

    /**
    * Recherche tous les instances de {@link Activity} contenant l'element {@code v} dans la propriété {@code extrapolatedAllSetSpeciesFrequency}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllContainsExtrapolatedAllSetSpeciesFrequency(ExtrapolatedAllSetSpeciesFrequency v) throws TopiaException {
        // All activities holding v in extrapolatedAllSetSpeciesFrequency.
        List<E> result = findAllContains("extrapolatedAllSetSpeciesFrequency", v);
        return result;
    }

    /**
    * Recherche une instance de {@link Activity} contenant l'element {@code v} dans la propriété {@code extrapolatedAllSetSpeciesCatWeight}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findContainsExtrapolatedAllSetSpeciesCatWeight(ExtrapolatedAllSetSpeciesCatWeight v) throws TopiaException {
        // Collection membership on extrapolatedAllSetSpeciesCatWeight.
        E result = findContains("extrapolatedAllSetSpeciesCatWeight", v);
        return result;
    }

    /**
    * Recherche tous les instances de {@link Activity} contenant l'element {@code v} dans la propriété {@code extrapolatedAllSetSpeciesCatWeight}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllContainsExtrapolatedAllSetSpeciesCatWeight(ExtrapolatedAllSetSpeciesCatWeight v) throws TopiaException {
        // All activities holding v in extrapolatedAllSetSpeciesCatWeight.
        List<E> result = findAllContains("extrapolatedAllSetSpeciesCatWeight", v);
        return result;
    }

    /**
     * Returns the entities of the given type that refer to this activity. type is compared with
     * ==, so only the six classes tested below give results. Any other class, including an
     * implementation class, yields an empty list. A new list is built on every call.
     */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<?> result = new ArrayList();

        // Trip holds activities in a collection, so it is searched by containment. The other five
        // types hold one activity and are searched by their activity property.
        if (type == Trip.class) {
            TripDAO dao = (TripDAO) getContext().getDAO(Trip.class);
            List tmp = dao.findAllContainsActivity(entity);
            result.addAll(tmp);
        }

        if (type == ExtrapolatedAllSetSpeciesFrequency.class) {
            ExtrapolatedAllSetSpeciesFrequencyDAO dao = (ExtrapolatedAllSetSpeciesFrequencyDAO) getContext().getDAO(ExtrapolatedAllSetSpeciesFrequency.class);
            List tmp = dao.findAllByActivity(entity);
            result.addAll(tmp);
        }

        if (type == SampleWell.class) {
            SampleWellDAO dao = (SampleWellDAO) getContext().getDAO(SampleWell.class);
            List tmp = dao.findAllByActivity(entity);
            result.addAll(tmp);
        }

        if (type == WellPlan.class) {
            WellPlanDAO dao = (WellPlanDAO) getContext().getDAO(WellPlan.class);
            List tmp = dao.findAllByActivity(entity);
            result.addAll(tmp);
        }

        if (type == ExtrapolatedAllSetSpeciesCatWeight.class) {
            ExtrapolatedAllSetSpeciesCatWeightDAO dao = (ExtrapolatedAllSetSpeciesCatWeightDAO) getContext().getDAO(ExtrapolatedAllSetSpeciesCatWeight.class);
            List tmp = dao.findAllByActivity(entity);
            result.addAll(tmp);
        }

        if (type == WellSetAllSpecies.class) {
            WellSetAllSpeciesDAO dao = (WellSetAllSpeciesDAO) getContext().getDAO(WellSetAllSpecies.class);
            List tmp = dao.findAllByActivity(entity);
            result.addAll(tmp);
        }


        // Unchecked cast. Each element comes from the DAO chosen by type, so it is a U.
        return (List<U>) result;
    }

    /**
     * Maps each referencing type to its non-empty list of usages. Types with no usage get no key,
     * so an unused activity gives an empty map.
     */
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // Initial capacity 6 matches the six types queried below.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(6);

        List<? extends TopiaEntity> list;

        list = findUsages(Trip.class, entity);
        if (!list.isEmpty()) {
            result.put(Trip.class, list);
        }

        list = findUsages(ExtrapolatedAllSetSpeciesFrequency.class, entity);
        if (!list.isEmpty()) {
            result.put(ExtrapolatedAllSetSpeciesFrequency.class, list);
        }

        list = findUsages(SampleWell.class, entity);
        if (!list.isEmpty()) {
            result.put(SampleWell.class, list);
        }

        list = findUsages(WellPlan.class, entity);
        if (!list.isEmpty()) {
            result.put(WellPlan.class, list);
        }

        list = findUsages(ExtrapolatedAllSetSpeciesCatWeight.class, entity);
        if (!list.isEmpty()) {
            result.put(ExtrapolatedAllSetSpeciesCatWeight.class, list);
        }

        list = findUsages(WellSetAllSpecies.class, entity);
        if (!list.isEmpty()) {
            result.put(WellSetAllSpecies.class, list);
        }


        return result;
    }

}
