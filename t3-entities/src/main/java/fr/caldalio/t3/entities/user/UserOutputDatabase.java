package fr.caldalio.t3.entities.user;

/**
 * Entity
 */
public interface UserOutputDatabase extends UserDatabase {

}
