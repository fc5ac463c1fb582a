package fr.caldalio.t3.entities.data;

/**
* Implantation d'une DAO pour l'entité {@link ActivityFishingContext}.
*/
public class ActivityFishingContextDAO extends ActivityFishingContextDAOImpl<ActivityFishingContext> {

}
