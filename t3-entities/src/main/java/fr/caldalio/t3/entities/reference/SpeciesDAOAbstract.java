/*
 * Persists species and keeps the entities that point at a species consistent when it goes away.
 * delete walks the referencing types one after another. For each type it fetches the rows through
 * the DAO the shared context returns and sets their species to null, and only then does it call
 * the inherited delete. findUsages answers for a single referencing type by calling that type's
 * own findAllBySpecies finder, and findAllUsages calls it once per type and gathers the non-empty
 * answers into a map. The remaining methods are one-property lookups built on the inherited
 * findByProperty and findAllByProperty.
 */
package fr.caldalio.t3.entities.reference;

import fr.caldalio.t3.entities.T3EntityEnum;
import fr.caldalio.t3.entities.data.CorrectedElementaryCatch;
import fr.caldalio.t3.entities.data.CorrectedElementaryCatchDAO;
import fr.caldalio.t3.entities.data.ExtrapolatedAllSetSpeciesCatWeight;
import fr.caldalio.t3.entities.data.ExtrapolatedAllSetSpeciesCatWeightDAO;
import fr.caldalio.t3.entities.data.ExtrapolatedAllSetSpeciesFrequency;
import fr.caldalio.t3.entities.data.ExtrapolatedAllSetSpeciesFrequencyDAO;
import fr.caldalio.t3.entities.data.SampleSetSpeciesFrequency;
import fr.caldalio.t3.entities.data.SampleSetSpeciesFrequencyDAO;
import fr.caldalio.t3.entities.data.SampleSpecies;
import fr.caldalio.t3.entities.data.SampleSpeciesDAO;
import fr.caldalio.t3.entities.data.SetSpeciesCatWeight;
import fr.caldalio.t3.entities.data.SetSpeciesCatWeightDAO;
import fr.caldalio.t3.entities.data.SetSpeciesFrequency;
import fr.caldalio.t3.entities.data.SetSpeciesFrequencyDAO;
import fr.caldalio.t3.entities.data.StandardiseSampleSpecies;
import fr.caldalio.t3.entities.data.StandardiseSampleSpeciesDAO;
import fr.caldalio.t3.entities.data.WellPlan;
import fr.caldalio.t3.entities.data.WellPlanDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;
import org.nuiton.topia.persistence.TopiaEntity;

/**
 * DAO for Species. Every entity type that holds a species reference appears in three places:
 * delete, findUsages and findAllUsages. All three cover the same fourteen types, so a new
 * referencing type must be added to each of them.
 */
public abstract class
		SpeciesDAOAbstract<E extends Species>
		extends TopiaDAOImpl<E> {

	@Override
	public Class<E> getEntityClass() {
		// This always returns Species.class, even when a subclass binds E to a narrower type. The
		// unchecked cast only satisfies the generic signature.
		return (Class<E>)Species.class;
	}

	/**
	 * Returns the Species constant, matching the class that getEntityClass gives.
	 */
	@Override
	public T3EntityEnum getTopiaEntityEnum() {
		return T3EntityEnum.Species;
	}

	/**
	 * Each block below repeats one pattern for one referencing type: look up the rows through
	 * getContext().getDAO for that type, then clear the reference on the rows that match. A block
	 * reads and writes only its own type.
	 */
	@Override
	public void delete(E entity) throws TopiaException {
		// Before the species row is removed, each referencing entity has its species set to null.
		// Without this, those entities would still point at a deleted species.
		List<WeightCategoryLanding> list = getContext().getDAO(WeightCategoryLanding.class).findAllByProperties("species", entity);
		for (WeightCategoryLanding item : list) {
			// Only items whose species equals the entity being deleted are cleared. Items that
			// refer to another species keep their reference.
			if(entity.equals(item.getSpecies())){
				item.setSpecies(null);
			}
		}
		// WeightCategoryLogBook rows are handled exactly like the landing rows above: they are
		// fetched through their own DAO and cleared only on a match.
		List<WeightCategoryLogBook> list1 = getContext().getDAO(WeightCategoryLogBook.class).findAllByProperties("species", entity);
		for (WeightCategoryLogBook item : list1) {
			if(entity.equals(item.getSpecies())){
				item.setSpecies(null);
			}
		}
		List<LengthWeightConversion> list2 = getContext().getDAO(LengthWeightConversion.class).findAllByProperties("species", entity);
		for (LengthWeightConversion item : list2) {
			if(entity.equals(item.getSpecies())){
				item.setSpecies(null);
			}
		}
		// PROPERTY_SPECIES holds the same "species" name that the other lookups pass as a literal.
		List<SpeciesLengthStep> list3 = getContext().getDAO(SpeciesLengthStep.class).findAllByProperties(SpeciesLengthStep.PROPERTY_SPECIES, entity);
		for (SpeciesLengthStep item : list3) {
			if(entity.equals(item.getSpecies())){
				item.setSpecies(null);
			}
		}
		// For RF1SpeciesForFleet the setter is the one in RF1SpeciesForFleetAbstract, so each
		// cleared row fires pre- and post-write events with its old species as the old value and
		// null as the new.
		List<RF1SpeciesForFleet> list4 = getContext().getDAO(RF1SpeciesForFleet.class).findAllByProperties("species", entity);
		for (RF1SpeciesForFleet item : list4) {
			if(entity.equals(item.getSpecies())){
				item.setSpecies(null);
			}
		}
		// From here the types come from the data package imported at the top; the types above live
		// in this package.
		List<SampleSpecies> list5 = getContext().getDAO(SampleSpecies.class).findAllByProperties("species", entity);
		for (SampleSpecies item : list5) {
			if(entity.equals(item.getSpecies())){
				item.setSpecies(null);
			}
		}
		// Example: if species S is held by two WellPlan rows and one SampleSpecies row, those
		// three rows all end with species null before super.delete removes S.
		List<WellPlan> list6 = getContext().getDAO(WellPlan.class).findAllByProperties("species", entity);
		for (WellPlan item : list6) {
			if(entity.equals(item.getSpecies())){
				item.setSpecies(null);
			}
		}
		List<SampleSetSpeciesFrequency> list7 = getContext().getDAO(SampleSetSpeciesFrequency.class).findAllByProperties("species", entity);
		for (SampleSetSpeciesFrequency item : list7) {
			if(entity.equals(item.getSpecies())){
				item.setSpecies(null);
			}
		}
		List<SetSpeciesCatWeight> list8 = getContext().getDAO(SetSpeciesCatWeight.class).findAllByProperties("species", entity);
		for (SetSpeciesCatWeight item : list8) {
			if(entity.equals(item.getSpecies())){
				item.setSpecies(null);
			}
		}
		List<StandardiseSampleSpecies> list9 = getContext().getDAO(StandardiseSampleSpecies.class).findAllByProperties("species", entity);
		for (StandardiseSampleSpecies item : list9) {
			if(entity.equals(item.getSpecies())){
				item.setSpecies(null);
			}
		}
		// A TopiaException from any lookup leaves delete before super.delete runs, so the species
		// stays, while items cleared in earlier blocks already hold null in memory.
		List<CorrectedElementaryCatch> list10 = getContext().getDAO(CorrectedElementaryCatch.class).findAllByProperties("species", entity);
		for (CorrectedElementaryCatch item : list10) {
			if(entity.equals(item.getSpecies())){
				item.setSpecies(null);
			}
		}
		List<SetSpeciesFrequency> list11 = getContext().getDAO(SetSpeciesFrequency.class).findAllByProperties("species", entity);
		for (SetSpeciesFrequency item : list11) {
			if(entity.equals(item.getSpecies())){
				item.setSpecies(null);
			}
		}
		List<ExtrapolatedAllSetSpeciesFrequency> list12 = getContext().getDAO(ExtrapolatedAllSetSpeciesFrequency.class).findAllByProperties("species", entity);
		for (ExtrapolatedAllSetSpeciesFrequency item : list12) {
			if(entity.equals(item.getSpecies())){
				item.setSpecies(null);
			}
		}
		List<ExtrapolatedAllSetSpeciesCatWeight> list13 = getContext().getDAO(ExtrapolatedAllSetSpeciesCatWeight.class).findAllByProperties("species", entity);
		for (ExtrapolatedAllSetSpeciesCatWeight item : list13) {
			if(entity.equals(item.getSpecies())){
				item.setSpecies(null);
			}
		}
		// The delete runs last, only after every reference type above has been detached.
		super.delete(entity);
	}

	/**
	 * Single-result lookups by one property. Where a value may match several species, use the
	 * matching findAllBy method.
	 */
	public E findByCode(int code)
			throws TopiaException {
		// code is a primitive int and is boxed to an Integer for the lookup, so this finder cannot
		// be asked for a null code.
		E result = findByProperty("code", code);
		return result;
	}

	public List<E> findAllByCode(int code)
			throws TopiaException {
		List<E> result = findAllByProperty("code", code);
		return result;
	}

	public E findByCode3L(String code3L)
			throws TopiaException {
		// code3L is matched as the exact string given; this method does no trimming or case
		// change.
		E result = findByProperty("code3L", code3L);
		return result;
	}

	public List<E> findAllByCode3L(String code3L)
			throws TopiaException {
		List<E> result = findAllByProperty("code3L", code3L);
		return result;
	}

	public E findByLibelle(String libelle)
			throws TopiaException {
		// libelle and scientificLibelle are separate properties, so a search by one name never
		// looks at the other.
		E result = findByProperty("libelle", libelle);
		return result;
	}

	public List<E> findAllByLibelle(String libelle)
			throws TopiaException {
		List<E> result = findAllByProperty("libelle", libelle);
		return result;
	}

	public E findByScientificLibelle(String scientificLibelle)
			throws TopiaException {
		E result = findByProperty("scientificLibelle", scientificLibelle);
		return result;
	}

	public List<E> findAllByScientificLibelle(String scientificLibelle)
			throws TopiaException {
		List<E> result = findAllByProperty("scientificLibelle", scientificLibelle);
		return result;
	}

	/**
	 * The match is on an exact Float value, so a ratio that differs only by rounding will not be
	 * found.
	 */
	public E findByMeasuredRatio(Float measuredRatio)
			throws TopiaException {
		E result = findByProperty("measuredRatio", measuredRatio);
		return result;
	}

	public List<E> findAllByMeasuredRatio(Float measuredRatio)
			throws TopiaException {
		List<E> result = findAllByProperty("measuredRatio", measuredRatio);
		return result;
	}

	public E findByLfLengthClassStep(Integer lfLengthClassStep)
			throws TopiaException {
		// The Integer finders pass the wrapper straight through; whether a null argument matches
		// rows with no value is up to findByProperty.
		E result = findByProperty("lfLengthClassStep", lfLengthClassStep);
		return result;
	}

	public List<E> findAllByLfLengthClassStep(Integer lfLengthClassStep)
			throws TopiaException {
		List<E> result = findAllByProperty("lfLengthClassStep", lfLengthClassStep);
		return result;
	}

	public E findByThresholdNumberLevel3FreeSchoolType(Integer thresholdNumberLevel3FreeSchoolType)
			throws TopiaException {
		// The free and object school type thresholds are two separate properties, and each has its
		// own pair of finders.
		E result = findByProperty("thresholdNumberLevel3FreeSchoolType", thresholdNumberLevel3FreeSchoolType);
		return result;
	}

	public List<E> findAllByThresholdNumberLevel3FreeSchoolType(Integer thresholdNumberLevel3FreeSchoolType)
			throws TopiaException {
		List<E> result = findAllByProperty("thresholdNumberLevel3FreeSchoolType", thresholdNumberLevel3FreeSchoolType);
		return result;
	}

	public E findByThresholdNumberLevel3ObjectSchoolType(Integer thresholdNumberLevel3ObjectSchoolType)
			throws TopiaException {
		E result = findByProperty("thresholdNumberLevel3ObjectSchoolType", thresholdNumberLevel3ObjectSchoolType);
		return result;
	}

	/**
	 * The lookups end with the object school type threshold; Species also declares faoId and
	 * wormsId, which have no finder in this class.
	 */
	public List<E> findAllByThresholdNumberLevel3ObjectSchoolType(Integer thresholdNumberLevel3ObjectSchoolType)
			throws TopiaException {
		List<E> result = findAllByProperty("thresholdNumberLevel3ObjectSchoolType", thresholdNumberLevel3ObjectSchoolType);
		return result;
	}

	/**
	 * Returns the entities of the given type that refer to the species. A type outside the
	 * fourteen listed gives an empty list, never null.
	 */
	@Override
	public  <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
		// Every call builds a new list, so the caller owns it. The checks are separate ifs rather
		// than else-if, but a class object equals at most one literal, so at most one branch adds
		// rows.
		List<U> result = new ArrayList<>();
		// The type is compared by identity, so only the exact interface class matches. Passing an
		// implementation class falls through every branch and yields an empty list.
		if (type==LengthWeightConversion.class){
			// The cast needs the context to return the concrete DAO class for this type; any other
			// DAO object here raises ClassCastException.
			LengthWeightConversionDAO dao = (LengthWeightConversionDAO) getContext().getDAO(LengthWeightConversion.class);
			// A raw List carries the typed DAO result into List<U>. Only the identity check above
			// ties U to the element type.
			List tmp = dao.findAllBySpecies(entity);
			result.addAll(tmp);
		}
		if (type==RF1SpeciesForFleet.class){
			// findAllBySpecies here is the finder declared in RF1SpeciesForFleetDAOAbstract,
			// reached through RF1SpeciesForFleetDAO.
			RF1SpeciesForFleetDAO dao = (RF1SpeciesForFleetDAO) getContext().getDAO(RF1SpeciesForFleet.class);
			List tmp = dao.findAllBySpecies(entity);
			result.addAll(tmp);
		}
		if (type==WellPlan.class){
			WellPlanDAO dao = (WellPlanDAO) getContext().getDAO(WellPlan.class);
			List tmp = dao.findAllBySpecies(entity);
			result.addAll(tmp);
		}
		// CorrectedElementaryCatch and the other data types follow the same branch shape, and each
		// depends on its DAO declaring findAllBySpecies.
		if (type==CorrectedElementaryCatch.class){
			CorrectedElementaryCatchDAO dao = (CorrectedElementaryCatchDAO) getContext().getDAO(CorrectedElementaryCatch.class);
			List tmp = dao.findAllBySpecies(entity);
			result.addAll(tmp);
		}
		if (type==SetSpeciesCatWeight.class){
			SetSpeciesCatWeightDAO dao = (SetSpeciesCatWeightDAO) getContext().getDAO(SetSpeciesCatWeight.class);
			List tmp = dao.findAllBySpecies(entity);
			result.addAll(tmp);
		}
		if (type==SetSpeciesFrequency.class){
			SetSpeciesFrequencyDAO dao = (SetSpeciesFrequencyDAO) getContext().getDAO(SetSpeciesFrequency.class);
			List tmp = dao.findAllBySpecies(entity);
			result.addAll(tmp);
		}
		if (type==SampleSetSpeciesFrequency.class){
			SampleSetSpeciesFrequencyDAO dao = (SampleSetSpeciesFrequencyDAO) getContext().getDAO(SampleSetSpeciesFrequency.class);
			List tmp = dao.findAllBySpecies(entity);
			result.addAll(tmp);
		}
		if (type==StandardiseSampleSpecies.class){
			StandardiseSampleSpeciesDAO dao = (StandardiseSampleSpeciesDAO) getContext().getDAO(StandardiseSampleSpecies.class);
			List tmp = dao.findAllBySpecies(entity);
			result.addAll(tmp);
		}
		if (type==ExtrapolatedAllSetSpeciesFrequency.class){
			ExtrapolatedAllSetSpeciesFrequencyDAO dao = (ExtrapolatedAllSetSpeciesFrequencyDAO) getContext().getDAO(ExtrapolatedAllSetSpeciesFrequency.class);
			List tmp = dao.findAllBySpecies(entity);
			result.addAll(tmp);
		}
		// SpeciesLengthStep is the one type that delete looks up by its interface constant instead
		// of the literal; here it uses its own DAO finder like the others.
		if (type==SpeciesLengthStep.class){
			SpeciesLengthStepDAO dao = (SpeciesLengthStepDAO) getContext().getDAO(SpeciesLengthStep.class);
			List tmp = dao.findAllBySpecies(entity);
			result.addAll(tmp);
		}
		if (type==WeightCategoryLanding.class){
			WeightCategoryLandingDAO dao = (WeightCategoryLandingDAO) getContext().getDAO(WeightCategoryLanding.class);
			List tmp = dao.findAllBySpecies(entity);
			result.addAll(tmp);
		}
		if (type==ExtrapolatedAllSetSpeciesCatWeight.class){
			ExtrapolatedAllSetSpeciesCatWeightDAO dao = (ExtrapolatedAllSetSpeciesCatWeightDAO) getContext().getDAO(ExtrapolatedAllSetSpeciesCatWeight.class);
			List tmp = dao.findAllBySpecies(entity);
			result.addAll(tmp);
		}
		if (type==SampleSpecies.class){
			SampleSpeciesDAO dao = (SampleSpeciesDAO) getContext().getDAO(SampleSpecies.class);
			List tmp = dao.findAllBySpecies(entity);
			result.addAll(tmp);
		}
		if (type==WeightCategoryLogBook.class){
			WeightCategoryLogBookDAO dao = (WeightCategoryLogBookDAO) getContext().getDAO(WeightCategoryLogBook.class);
			List tmp = dao.findAllBySpecies(entity);
			result.addAll(tmp);
		}
		// Example: findUsages(WellPlan.class, s) with two WellPlan rows for s returns those two
		// rows, while findUsages(Ocean.class, s) matches no branch and returns an empty list.
		return result;
	}

	/**
	 * The types are queried in a fixed sequence, but the map is a HashMap, so iterating the result
	 * does not follow that sequence.
	 */
	@Override
	@SuppressWarnings({"unchecked"})
	public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
		// The initial capacity of 14 equals the number of referencing types checked below.
		Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(14);
		// Reusing the list variable leaves the stored lists intact, because findUsages returns a
		// fresh list on every call.
		List<? extends TopiaEntity> list = findUsages(LengthWeightConversion.class, entity);
		// Empty lists are left out, so a key is present only when at least one usage exists. A
		// species with no usages gives an empty map.
		if (!list.isEmpty()){
			result.put(LengthWeightConversion.class,list);
		}
		list = findUsages(RF1SpeciesForFleet.class, entity);
		if (!list.isEmpty()){
			result.put(RF1SpeciesForFleet.class,list);
		}
		list = findUsages(WellPlan.class, entity);
		if (!list.isEmpty()){
			result.put(WellPlan.class,list);
		}
		list = findUsages(CorrectedElementaryCatch.class, entity);
		if (!list.isEmpty()){
			result.put(CorrectedElementaryCatch.class,list);
		}
		list = findUsages(SetSpeciesCatWeight.class, entity);
		if (!list.isEmpty()){
			result.put(SetSpeciesCatWeight.class,list);
		}
		list = findUsages(SetSpeciesFrequency.class, entity);
		if (!list.isEmpty()){
			result.put(SetSpeciesFrequency.class,list);
		}
		list = findUsages(SampleSetSpeciesFrequency.class, entity);
		if (!list.isEmpty()){
			result.put(SampleSetSpeciesFrequency.class,list);
		}
		list = findUsages(StandardiseSampleSpecies.class, entity);
		if (!list.isEmpty()){
			result.put(StandardiseSampleSpecies.class,list);
		}
		list = findUsages(ExtrapolatedAllSetSpeciesFrequency.class, entity);
		if (!list.isEmpty()){
			result.put(ExtrapolatedAllSetSpeciesFrequency.class,list);
		}
		list = findUsages(SpeciesLengthStep.class, entity);
		if (!list.isEmpty()){
			result.put(SpeciesLengthStep.class,list);
		}
		list = findUsages(WeightCategoryLanding.class, entity);
		if (!list.isEmpty()){
			result.put(WeightCategoryLanding.class,list);
		}
		list = findUsages(ExtrapolatedAllSetSpeciesCatWeight.class, entity);
		if (!list.isEmpty()){
			result.put(ExtrapolatedAllSetSpeciesCatWeight.class,list);
		}
		list = findUsages(SampleSpecies.class, entity);
		if (!list.isEmpty()){
			result.put(SampleSpecies.class,list);
		}
		list = findUsages(WeightCategoryLogBook.class, entity);
		if (!list.isEmpty()){
			result.put(WeightCategoryLogBook.class,list);
		}
		// Example: a species used by three SampleSpecies rows and nothing else yields a map with
		// one key, SampleSpecies.class, mapped to those three rows.
		return result;
	}

}
