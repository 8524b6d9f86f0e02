/*
 * Edits one Tariff held in memory and reports changes to a TariffManager. Most setters rebuild the
 * tariff with copy, swapping one of its fourteen positional values: title at 2, label at 3, start
 * and end time at 5 and 6, green energy at 9, room at 10, discounts at 11, base price at 13 and
 * working price at 14. Each setter stores the new copy and only then calls onTariffChanged, so the
 * listener and later getters see the same value. Most getters build a fresh mapper object on each
 * call and apply it to the current tariff. The discount helpers chain: getDiscountMap feeds
 * getTargetsWithoutDiscount, which feeds availableAppliedTo and then allowedEntries.
 */
package com.zenbetor.viconnect.logic.tariffs.data;

import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.TariffScheduleLevel;
import com.zenbetor.viconnect.logic.tariffs.discount.AppliedTo;
import com.zenbetor.viconnect.logic.tariffs.discount.Type;
import com.zenbetor.viconnect.logic.tariffs.model.DynamicPrice;
import com.zenbetor.viconnect.logic.tariffs.model.StaticPrice;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.tariffs.model.TariffBasePrice;
import com.zenbetor.viconnect.logic.tariffs.model.TariffDiscountEntry;
import com.zenbetor.viconnect.logic.tariffs.model.TariffGreenEnergy;
import com.zenbetor.viconnect.logic.tariffs.model.TieredPrices;
import com.zenbetor.viconnect.logic.tariffs.model.TimeBasedPrice;
import com.zenbetor.viconnect.logic.tariffs.model.VolumePrice;
import com.zenbetor.viconnect.logic.tariffs.model.WorkingPrice;
import com.zenbetor.viconnect.logic.tariffs.model.value.DynamicPriceProvider;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffBasePriceBillingPeriod;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffDeductionType;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffDiscountType;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import unnamed.CaseMapper;
import unnamed.DataMapper;
import unnamed.DiscountEditor;
import unnamed.DiscountHolder;
import unnamed.DispatchFunction;
import unnamed.ErrorReporter;
import unnamed.LambdaDispatcher6;
import unnamed.ListBuilders;
import unnamed.MappingFunction6;
import unnamed.ModeFunction;
import unnamed.MultiCaseFunction12;
import unnamed.MultiMapper;
import unnamed.CommonResultMapper;
import unnamed.SettingsWriter;
import unnamed.SummaryMapper;
import unnamed.TariffManager;
import unnamed.TariffPriceData;
import unnamed.TariffScheduleView;
import unnamed.ValueMapper3;
import unnamed.ValueMapper4;
import unnamed.ValueMapper7;
import unnamed.VolumePriceProvider;

public final class TariffEditor implements SettingsWriter, DiscountHolder, VolumePriceProvider, TariffPriceData, DiscountEditor, TariffScheduleView {
   /**
    * Each change assigns a new copy here instead of altering the old one; the field is public and
    * non-final, so a reference taken before a setter call goes stale.
    */
   public Tariff tariff;
   /**
    * Receives onTariffChanged after each stored change, and supplies the currency symbol.
    */
   public final TariffManager listener;

   /**
    * Type Currency becomes FixedValue and any other type becomes Percentage.
    * AppliedTo.WorkingPrice becomes the WorkingPrice deduction and any other target TotalPrice.
    * The month count comes from selectedWithin. delete and replaceDiscount depend on this
    * producing an entry equal to the stored one.
    */
   public static TariffDiscountEntry toDiscountEntry(Discount discount) {
      return new TariffDiscountEntry(discount.getDiscountValue(), discount.getSelectedType() == Type.Currency ? TariffDiscountType.FixedValue : TariffDiscountType.Percentage, discount.getAppliedTo() == AppliedTo.WorkingPrice ? TariffDeductionType.WorkingPrice : TariffDeductionType.TotalPrice, discount.getSelectedWithin().getMonths());
   }

   /**
    * The owning TariffManager knows the installation's currency.
    */
   @Override
   public String currencySymbol() {
      return this.listener.currencySymbol();
   }

   @Override
   public String getLabel() {
      return (String)(new ValueMapper7(25)).invoke(this.tariff);
   }

   @Override
   public void setLabel(String label) {
      Tariff current = this.tariff;
      // The label goes into the third copy argument; every other value is carried over.
      this.tariff = current.copy(current.component1(), current.component2(), label, current.component4(), current.component5(), current.component6(), current.component7(), current.component8(), current.component9(), current.component10(), current.component11(), current.component12(), current.component13(), current.component14());
      this.listener.onTariffChanged(this.tariff);
   }

   @Override
   public List<TariffScheduleLevel> getLevels() {
      return (List)(new MappingFunction6(28)).invoke(this.tariff);
   }

   /**
    * Unlike the other setters, this method neither reassigns tariff nor calls the listener itself;
    * it hands the editor and the level to a MultiCaseFunction12 applied to the current tariff.
    */
   @Override
   public void addLevel(TariffScheduleLevel level) {
      (new MultiCaseFunction12(14, this, level)).invoke(this.tariff);
   }

   @Override
   public TariffWorkingPriceType getWorkingPriceType() {
      return (TariffWorkingPriceType)(new CaseMapper(25)).invoke(this.tariff);
   }

   @Override
   public void setWorkingPriceType(TariffWorkingPriceType type) {
      WorkingPrice workingPrice;
      // Each type starts from a fresh default working price, so switching discards the old one;
      // moving from TIME_BASED to STATIC, for example, drops the schedule and the level prices. A
      // null type throws NullPointerException at the switch.
      switch(type) {
      case STATIC:
         workingPrice = new StaticPrice(null);
         break;
      case TIME_BASED:
         workingPrice = new TimeBasedPrice();
         break;
      case TIER_BASED:
         workingPrice = new TieredPrices();
         break;
      case DYNAMIC:
         workingPrice = new DynamicPrice(DynamicPriceProvider.MarketPrices, null, null, null);
         break;
      default:
         // An unknown value is reported, and the method returns before touching the tariff, so the
         // listener is not called.
         ErrorReporter.unexpectedValue();
         return;
      }

      Tariff current = this.tariff;
      this.tariff = current.copy(current.component1(), current.component2(), current.component3(), current.component4(), current.component5(), current.component6(), current.component7(), current.component8(), current.component9(), current.component10(), current.component11(), current.component12(), current.component13(), workingPrice);
      this.listener.onTariffChanged(this.tariff);
   }

   public TariffType getTariffType() {
      return (TariffType)(new ValueMapper3(29)).invoke(this.tariff);
   }

   @Override
   public TimeBasedPrice getPrice() {
      return (TimeBasedPrice)(new DataMapper(0)).invoke(this.tariff);
   }

   public boolean isDynamicPrice() {
      // Depends on what the CaseMapper read returns; true only when that read yields DYNAMIC.
      return this.getWorkingPriceType() == TariffWorkingPriceType.DYNAMIC;
   }

   @Override
   public DynamicPrice getDynamicPrice() {
      return (DynamicPrice)(new ValueMapper4(0)).invoke(this.tariff);
   }

   @Override
   public void setDynamicPrice(DynamicPrice price) {
      Tariff current = this.tariff;
      // Puts price into the working-price slot whatever type was set before, so this also changes
      // the type to dynamic.
      this.tariff = current.copy(current.component1(), current.component2(), current.component3(), current.component4(), current.component5(), current.component6(), current.component7(), current.component8(), current.component9(), current.component10(), current.component11(), current.component12(), current.component13(), price);
      this.listener.onTariffChanged(this.tariff);
   }

   /**
    * Applies reducer to the current tariff, stores the result and then notifies; if reducer
    * throws, tariff keeps its old value and the listener is not called.
    */
   public final void updateTariff(Function1<? super Tariff, Tariff> reducer) {
      this.tariff = reducer.invoke(this.tariff);
      this.listener.onTariffChanged(this.tariff);
   }

   @Override
   public void applyPresetUpdate() {
      this.updateTariff(new CommonResultMapper(1));
   }

   @Override
   public void setEnabled(Boolean value) {
      Tariff current = this.tariff;
      TariffGreenEnergy greenEnergy = current.getGreenEnergy();
      // Rewrites only the second green-energy value, the one read back by getUseDefaultValue;
      // enabled and configuredValue are kept.
      this.tariff = current.copy(current.component1(), current.component2(), current.component3(), current.component4(), current.component5(), current.component6(), current.component7(), current.component8(), ((TariffGreenEnergy) greenEnergy).copy(((TariffGreenEnergy) greenEnergy).getEnabled(), value, ((TariffGreenEnergy) greenEnergy).getConfiguredValue()), current.component10(), current.component11(), current.component12(), current.component13(), current.component14());
      this.listener.onTariffChanged(this.tariff);
   }

   @Override
   public void setVisible(boolean value) {
      Tariff current = this.tariff;
      TariffGreenEnergy greenEnergy = current.getGreenEnergy();
      // Rewrites only the first green-energy value, enabled, and keeps useDefaultValue and
      // configuredValue.
      this.tariff = current.copy(current.component1(), current.component2(), current.component3(), current.component4(), current.component5(), current.component6(), current.component7(), current.component8(), ((TariffGreenEnergy) greenEnergy).copy(value, ((TariffGreenEnergy) greenEnergy).getUseDefaultValue(), ((TariffGreenEnergy) greenEnergy).getConfiguredValue()), current.component10(), current.component11(), current.component12(), current.component13(), current.component14());
      this.listener.onTariffChanged(this.tariff);
   }

   @Override
   public void setCount(Integer value) {
      Tariff current = this.tariff;
      TariffGreenEnergy greenEnergy = current.getGreenEnergy();
      // Rewrites only configuredValue, the third green-energy value.
      this.tariff = current.copy(current.component1(), current.component2(), current.component3(), current.component4(), current.component5(), current.component6(), current.component7(), current.component8(), ((TariffGreenEnergy) greenEnergy).copy(((TariffGreenEnergy) greenEnergy).getEnabled(), ((TariffGreenEnergy) greenEnergy).getUseDefaultValue(), value), current.component10(), current.component11(), current.component12(), current.component13(), current.component14());
      this.listener.onTariffChanged(this.tariff);
   }

   @Override
   public void setRoom(String newRoom) {
      Tariff current = this.tariff;
      // newRoom goes into the tenth copy argument.
      this.tariff = current.copy(current.component1(), current.component2(), current.component3(), current.component4(), current.component5(), current.component6(), current.component7(), current.component8(), current.component9(), newRoom, current.component11(), current.component12(), current.component13(), current.component14());
      this.listener.onTariffChanged(this.tariff);
   }

   @Override
   public Map<AppliedTo, Discount> getDiscountMap() {
      // getTargetsWithoutDiscount treats a null value in this map as a target that has no
      // discount.
      return (Map)(new DispatchFunction(28)).invoke(this.tariff);
   }

   @Override
   public void delete(Discount discount) {
      Tariff current = this.tariff;
      // Kotlin minus drops the first entry equal to the rebuilt one; if none matches, the
      // discounts stay the same but the listener is still called.
      this.tariff = current.copy(current.component1(), current.component2(), current.component3(), current.component4(), current.component5(), current.component6(), current.component7(), current.component8(), current.component9(), current.component10(), CollectionsKt.minus((Iterable)current.getDiscounts(), toDiscountEntry(discount)), current.component12(), current.component13(), current.component14());
      this.listener.onTariffChanged(this.tariff);
   }

   @Override
   public void replaceDiscount(Discount newDiscount, Discount oldTariffDiscount) {
      // A null oldTariffDiscount reaches the reducer as a null entry.
      TariffDiscountEntry entry = oldTariffDiscount != null ? toDiscountEntry(oldTariffDiscount) : null;
      // The reducer receives the new discount, the converted old entry and this editor; only the
      // old discount is converted here.
      this.updateTariff(new LambdaDispatcher6(10, newDiscount, entry, this));
   }

   @Override
   public List<VolumePrice> getVolumePrices() {
      return (List)(new ModeFunction(2)).invoke(this.tariff);
   }

   // Targets that have no discount assigned yet
   @Override
   public List<AppliedTo> getTargetsWithoutDiscount() {
      // Example: a map of WorkingPrice to a discount and another target to null yields just the
      // other target; the order follows the map's iteration.
      Map<AppliedTo, Discount> discounts = this.getDiscountMap();
      LinkedHashMap withoutDiscount = new LinkedHashMap<>();
      for (Map.Entry entry : discounts.entrySet()) {
         if ((Discount)entry.getValue() == null) {
            withoutDiscount.put(entry.getKey(), entry.getValue());
         }
      }

      return CollectionsKt.toList((Iterable)withoutDiscount.keySet());
   }

   @Override
   public ArrayList allowedEntries(AppliedTo ofGroup) {
      ArrayList targets = this.availableAppliedTo();
      ArrayList result = new ArrayList<>();
      for (Object element : targets) {
         AppliedTo target = (AppliedTo)element;
         // Keeps targets outside ofGroup's group, and keeps all of them when ofGroup is null; with
         // A in group 1 and C in group 2, an ofGroup in group 1 gives [C].
         if (!(ofGroup != null && target.getGroup() == ofGroup.getGroup())) {
            result.add(element);
         }
      }

      return result;
   }

   // One target per group
   @Override
   public ArrayList availableAppliedTo() {
      Iterable<AppliedTo> targets = (Iterable)this.getTargetsWithoutDiscount();
      HashSet groups = new HashSet<>();
      ArrayList distinctTargets = new ArrayList<>();
      for (Object element : targets) {
         // HashSet.add returns false for a group already seen, so only the first target of each
         // group is kept: A and B of group 1 and C of group 2 give [A, C].
         if (groups.add(((AppliedTo)element).getGroup())) {
            distinctTargets.add(element);
         }
      }

      return distinctTargets;
   }

   @Override
   public void save(Discount forGroup) {
      Tariff current = this.tariff;
      // plus appends without a duplicate check, so saving the same discount twice stores two equal
      // entries.
      this.tariff = current.copy(current.component1(), current.component2(), current.component3(), current.component4(), current.component5(), current.component6(), current.component7(), current.component8(), current.component9(), current.component10(), CollectionsKt.plus((Collection)current.getDiscounts(), toDiscountEntry(forGroup)), current.component12(), current.component13(), current.component14());
      this.listener.onTariffChanged(this.tariff);
   }

   @Override
   public TariffBasePriceBillingPeriod getBillingPeriod() {
      return this.tariff.getBasePrice().getBillingPeriod();
   }

   @Override
   public void setBillingPeriod(TariffBasePriceBillingPeriod discountDuration) {
      Tariff current = this.tariff;
      TariffBasePrice basePrice = current.getBasePrice();
      // The base price is the thirteenth copy argument; its volume prices are kept and only the
      // billing period changes.
      this.tariff = current.copy(current.component1(), current.component2(), current.component3(), current.component4(), current.component5(), current.component6(), current.component7(), current.component8(), current.component9(), current.component10(), current.component11(), current.component12(), ((TariffBasePrice) basePrice).copy(((TariffBasePrice) basePrice).getVolumePrices(), discountDuration), current.component14());
      this.listener.onTariffChanged(this.tariff);
   }

   public List<VolumePrice> getVolumePrices2() {
      // Reads through SummaryMapper(0), a different mapper object from the ModeFunction(2) used by
      // getVolumePrices.
      return (List)(new SummaryMapper(0)).invoke(this.tariff);
   }

   /**
    * The tiered working prices, the same list as getVolumePrices2 (the summary presenter reads
    * them under this name).
    */
   public List<VolumePrice> getTierPrices() {
      return this.getVolumePrices2();
   }

   @Override
   public BigDecimal getRate() {
      return (BigDecimal)(new MultiMapper(5)).invoke(this.tariff);
   }

   @Override
   public void setRate(BigDecimal newRate) {
      Tariff current = this.tariff;
      // Always installs a StaticPrice, so calling this on a time-based, tiered or dynamic tariff
      // turns it into a static one.
      this.tariff = current.copy(current.component1(), current.component2(), current.component3(), current.component4(), current.component5(), current.component6(), current.component7(), current.component8(), current.component9(), current.component10(), current.component11(), current.component12(), current.component13(), new StaticPrice(newRate));
      this.listener.onTariffChanged(this.tariff);
   }

   @Override
   public void setSingleVolumePrice(BigDecimal singleVolumePrice) {
      Tariff current = this.tariff;
      // Replaces the whole volume price list with a one-element list, dropping any earlier entries
      // but keeping the billing period.
      this.tariff = current.copy(current.component1(), current.component2(), current.component3(), current.component4(), current.component5(), current.component6(), current.component7(), current.component8(), current.component9(), current.component10(), current.component11(), current.component12(), ((TariffBasePrice) current.getBasePrice()).copy(ListBuilders.listOf(new VolumePrice(0, singleVolumePrice)), ((TariffBasePrice) current.getBasePrice()).getBillingPeriod()), current.component14());
      this.listener.onTariffChanged(this.tariff);
   }

   @Override
   public void setSchedule(Schedule schedule) {
      Tariff current = this.tariff;
      WorkingPrice workingPrice = current.getWorkingPrice();
      // Throws ClassCastException unless the working price is a TimeBasedPrice; this happens
      // before any assignment, so the tariff and the listener are left untouched.
      TimeBasedPrice timeBasedPrice = (TimeBasedPrice)workingPrice;
      Tariff latest = this.tariff;
      // Keeps the level prices and replaces only the schedule.
      this.tariff = latest.copy(latest.component1(), latest.component2(), latest.component3(), latest.component4(), latest.component5(), latest.component6(), latest.component7(), latest.component8(), latest.component9(), latest.component10(), latest.component11(), latest.component12(), latest.component13(), ((TimeBasedPrice) timeBasedPrice).copy(((TimeBasedPrice) timeBasedPrice).getLevelPrices(), schedule));
      this.listener.onTariffChanged(this.tariff);
      Unit unit = Unit.INSTANCE;
   }

   @Override
   public void setTitle(String title) {
      Tariff current = this.tariff;
      // The title is the second copy argument.
      this.tariff = current.copy(current.component1(), title, current.component3(), current.component4(), current.component5(), current.component6(), current.component7(), current.component8(), current.component9(), current.component10(), current.component11(), current.component12(), current.component13(), current.component14());
      this.listener.onTariffChanged(this.tariff);
   }

   @Override
   public void setStartTime(ZonedDateTime newStartTime) {
      Tariff current = this.tariff;
      // The start time is the fifth copy argument; it is not compared with the end time here.
      this.tariff = current.copy(current.component1(), current.component2(), current.component3(), current.component4(), newStartTime, current.component6(), current.component7(), current.component8(), current.component9(), current.component10(), current.component11(), current.component12(), current.component13(), current.component14());
      this.listener.onTariffChanged(this.tariff);
   }

   @Override
   public void setEndTime(ZonedDateTime newEndTime) {
      Tariff current = this.tariff;
      // The end time is the sixth copy argument; it is not checked against the start time either.
      this.tariff = current.copy(current.component1(), current.component2(), current.component3(), current.component4(), current.component5(), newEndTime, current.component7(), current.component8(), current.component9(), current.component10(), current.component11(), current.component12(), current.component13(), current.component14());
      this.listener.onTariffChanged(this.tariff);
   }

   /**
    * Stores the initial tariff without notifying the listener; the first onTariffChanged comes
    * with the first change.
    */
   public TariffEditor(Tariff tariff, TariffManager listener) {
      this.tariff = tariff;
      this.listener = listener;
   }

   @Override
   public Schedule getSchedule() {
      Tariff current = this.tariff;
      // Uses the same TimeBasedPrice cast as setSchedule, so any other working price throws
      // ClassCastException.
      TimeBasedPrice timeBasedPrice = (TimeBasedPrice)current.getWorkingPrice();
      // The result comes from passing the levels returned by getLevels to filterByLevels on the
      // time-based price.
      return timeBasedPrice.filterByLevels(this.getLevels());
   }
}
