/*
 * Concrete well-plan entity; all state and events come from WellPlanAbstract.
 */
package fr.caldalio.t3.entities.data;

public class WellPlanImpl extends WellPlanAbstract {

    private static final long serialVersionUID = 4063480727300617780L;

}
