/*
 * Sits between WellPlanDAOAbstract and WellPlanDAO and adds no behaviour.
 */
package fr.caldalio.t3.entities.data;

public class WellPlanDAOImpl<E extends WellPlan> extends WellPlanDAOAbstract<E> {

}
