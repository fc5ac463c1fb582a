package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.type.T3Date;

import java.util.List;

import org.hibernate.SQLQuery;
import org.nuiton.topia.TopiaException;

/**
 * The DAO implementation on the {@link Activity} entity, with the queries of the strata.
 *
 * @param <E> type of entity in this DAO
 */
public class ActivityDAOImpl<E extends Activity> extends ActivityDAOAbstract<E> {

    /**
     * Activities of a school type, inside the bounds of a zone, whose date falls from the first
     * day of the begin month to the last day of the end month. The zone table is the only part
     * not given as a parameter.
     */
    protected static final String STRATUM_ACTIVITY_IDS =
            "SELECT a.topiaId FROM activity a, %s z" +
            " WHERE z.topiaId = ? AND a.schoolType = ?" +
            " AND a.date >= ? AND a.date <= ?" +
            " AND a.latitude >= z.minLatitude AND a.latitude <= z.maxLatitude" +
            " AND a.longitude >= z.minLongitude AND a.longitude <= z.maxLongitude";

    /**
     * Keeps only the sampled activities: those with set species frequencies.
     */
    protected static final String SAMPLED_ACTIVITY =
            " AND EXISTS (SELECT f.topiaId FROM setSpeciesFrequency f WHERE f.activity = a.topiaId)";

    /**
     * @param zoneTableName table of the zone kind
     * @param zoneId        id of the zone
     * @param schoolTypeId  id of the school type
     * @param beginDate     first month
     * @param endDate       last month
     * @return ids of the activities of the catch stratum
     * @throws TopiaException if any
     */
    public List<String> findAllActivityIdsForCatchStratum(String zoneTableName,
                                                          String zoneId,
                                                          String schoolTypeId,
                                                          T3Date beginDate,
                                                          T3Date endDate) throws TopiaException {
        return findActivityIds(String.format(STRATUM_ACTIVITY_IDS, zoneTableName), zoneId, schoolTypeId, beginDate, endDate);
    }

    /**
     * Same as {@link #findAllActivityIdsForCatchStratum}, keeping only the sampled activities.
     */
    public List<String> findAllActivityIdsForSampleStratum(String zoneTableName,
                                                           String zoneId,
                                                           String schoolTypeId,
                                                           T3Date beginDate,
                                                           T3Date endDate) throws TopiaException {
        return findActivityIds(String.format(STRATUM_ACTIVITY_IDS, zoneTableName) + SAMPLED_ACTIVITY, zoneId, schoolTypeId, beginDate, endDate);
    }

    protected List<String> findActivityIds(String sql,
                                           String zoneId,
                                           String schoolTypeId,
                                           T3Date beginDate,
                                           T3Date endDate) throws TopiaException {
        SQLQuery query = getContext().getHibernate().createSQLQuery(sql);
        query.setString(0, zoneId);
        query.setString(1, schoolTypeId);
        query.setTimestamp(2, beginDate.toBeginDate());
        query.setTimestamp(3, endDate.toEndDate());
        List<String> result = query.list();
        return result;
    }
}
