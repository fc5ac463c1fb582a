/*
 * Concrete DAO for well plans, fixing the type parameter to WellPlan.
 */
package fr.caldalio.t3.entities.data;

public class WellPlanDAO extends WellPlanDAOImpl<WellPlan> {

}
