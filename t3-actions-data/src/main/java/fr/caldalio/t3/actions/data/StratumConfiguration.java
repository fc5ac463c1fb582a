package fr.caldalio.t3.actions.data;

import fr.caldalio.t3.entities.reference.SchoolType;
import fr.caldalio.t3.entities.reference.Vessel;
import fr.caldalio.t3.entities.reference.zone.ZoneStratumAware;
import fr.caldalio.t3.entities.type.T3Date;

import java.util.Map;
import java.util.Set;

/**
 * What a stratum is built on: its zone, school type and month window, the vessels whose catches
 * and samples may be used, the minimum sample count per species and the configuration of its
 * level.
 *
 * @param <C> type of the level configuration
 */
public class StratumConfiguration<C> {

    protected ZoneStratumAware zone;

    /**
     * Table that holds the zone ({@code zoneET}, {@code zoneEE} or {@code zoneFAO}).
     */
    protected String zoneTableName;

    /**
     * Ids of all the zones of the configuration, searched by the widest levels.
     */
    protected String[] zoneIds;

    protected SchoolType schoolType;

    protected T3Date beginDate;

    protected T3Date endDate;

    protected Set<Vessel> possibleCatchVessels;

    protected Set<Vessel> possibleSampleVessels;

    /**
     * Minimum number of sampled fishes, by species id.
     */
    protected Map<String, Integer> stratumMinimumCountBySpecie;

    protected C configuration;

    public ZoneStratumAware getZone() {
        return zone;
    }

    public void setZone(ZoneStratumAware zone) {
        this.zone = zone;
    }

    public String getZoneTableName() {
        return zoneTableName;
    }

    public void setZoneTableName(String zoneTableName) {
        this.zoneTableName = zoneTableName;
    }

    public String[] getZoneIds() {
        return zoneIds;
    }

    public void setZoneIds(String... zoneIds) {
        this.zoneIds = zoneIds;
    }

    public SchoolType getSchoolType() {
        return schoolType;
    }

    public void setSchoolType(SchoolType schoolType) {
        this.schoolType = schoolType;
    }

    public T3Date getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(T3Date beginDate) {
        this.beginDate = beginDate;
    }

    public T3Date getEndDate() {
        return endDate;
    }

    public void setEndDate(T3Date endDate) {
        this.endDate = endDate;
    }

    public Set<Vessel> getPossibleCatchVessels() {
        return possibleCatchVessels;
    }

    public void setPossibleCatchVessels(Set<Vessel> possibleCatchVessels) {
        this.possibleCatchVessels = possibleCatchVessels;
    }

    public Set<Vessel> getPossibleSampleVessels() {
        return possibleSampleVessels;
    }

    public void setPossibleSampleVessels(Set<Vessel> possibleSampleVessels) {
        this.possibleSampleVessels = possibleSampleVessels;
    }

    public Map<String, Integer> getStratumMinimumCountBySpecie() {
        return stratumMinimumCountBySpecie;
    }

    public void setStratumMinimumCountBySpecie(Map<String, Integer> stratumMinimumCountBySpecie) {
        this.stratumMinimumCountBySpecie = stratumMinimumCountBySpecie;
    }

    public C getConfiguration() {
        return configuration;
    }

    public void setConfiguration(C configuration) {
        this.configuration = configuration;
    }
}
