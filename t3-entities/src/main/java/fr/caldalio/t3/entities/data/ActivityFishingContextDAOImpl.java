/*
 * Concrete generic DAO for ActivityFishingContext, adding nothing to the inherited queries.
 */
package fr.caldalio.t3.entities.data;

public class ActivityFishingContextDAOImpl<E extends ActivityFishingContext> extends ActivityFishingContextDAOAbstract<E> {

}
