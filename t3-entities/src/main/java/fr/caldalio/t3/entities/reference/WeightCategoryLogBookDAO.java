/*
 * Concrete DAO that binds the generic logbook weight category DAO to WeightCategoryLogBook.
 */
package fr.caldalio.t3.entities.reference;

public class WeightCategoryLogBookDAO extends WeightCategoryLogBookDAOImpl<WeightCategoryLogBook> {
}
