package fr.caldalio.t3.entities.user;

/**
 * Entity
 */
public interface UserT3Database extends UserDatabase {

}
