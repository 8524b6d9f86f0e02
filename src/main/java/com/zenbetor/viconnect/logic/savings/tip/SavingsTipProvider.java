/*
 * Builds lists of savings tips for five fixed category choices. Each interface method passes a set
 * of TipCategory values to filterTips. filterTips gathers the tips of those categories, shuffles
 * them and removes ReduceTemperatureWhenAway and every OpenWindowDetection tip while SrcFlag reads
 * false. It then optionally caps the count and wraps the list in a JustSingle. Only background
 * caps its result, at five; the other methods return every remaining tip.
 */
package com.zenbetor.viconnect.logic.savings.tip;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import unnamed.CollectionUtils;
import unnamed.ColorPalette;
import unnamed.FeatureFlag;
import unnamed.FeatureFlagManager;
import unnamed.JustSingle;
import io.reactivex.Single;
import unnamed.SingletonSets;

public final class SavingsTipProvider implements ColorPalette {
   public final FeatureFlagManager featureToggles;

   public SavingsTipProvider(FeatureFlagManager featureToggles) {
      this.featureToggles = featureToggles;
   }

   @Override
   public JustSingle primary() {
      return this.filterTips(SingletonSets.singletonSet(TipCategory.Dhw), (Integer)null);
   }

   @Override
   public JustSingle secondary() {
      return this.filterTips(SingletonSets.singletonSet(TipCategory.Geofencing), (Integer)null);
   }

   @Override
   public JustSingle tertiary() {
      return this.filterTips(SingletonSets.singletonSet(TipCategory.HeatingSavings), (Integer)null);
   }

   @Override
   public JustSingle background() {
      // Pools three categories and keeps five tips after shuffling, so each call returns a random
      // pick of up to five; fewer remain only when the filtered pool is smaller.
      return this.filterTips(kotlin.collections.ArraysKt.toSet(new TipCategory[]{TipCategory.Heating, TipCategory.TechnicalSolutions, TipCategory.Electricity}), Integer.valueOf(5));
   }

   @Override
   public JustSingle surface() {
      // While SrcFlag reads false, filterTips drops every OpenWindowDetection tip, so this method
      // then returns an empty list.
      return this.filterTips(SingletonSets.singletonSet(TipCategory.OpenWindowDetection), (Integer)null);
   }

   public final JustSingle filterTips(Set categories, Integer length) {
      Iterable categoryIterable = (Iterable)categories;
      ArrayList categoryTips = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(categoryIterable, 10));
      for (TipCategory category : (Iterable<TipCategory>)categoryIterable) {
         categoryTips.add(SavingsTip.Companion.categoryTips(category));
      }

      List shuffledTips = CollectionsKt.toMutableList(CollectionUtils.flatten(categoryTips));
      // Shuffling comes before the cap; otherwise take would keep the same leading tips on every
      // call.
      Collections.shuffle(shuffledTips);
      FeatureFlagManager toggles = this.featureToggles;

      // Tips whose feature is switched off are left out
      ArrayList availableTips = new ArrayList<>();
      Iterator iterator = shuffledTips.iterator();
      while(iterator.hasNext()) {
         Object element = iterator.next();
         SavingsTip tip = (SavingsTip)element;
         if (tip != SavingsTip.ReduceTemperatureWhenAway || toggles.getBooleanValue(FeatureFlag.SrcFlag.INSTANCE)) {
            availableTips.add(element);
         }
      }

      ArrayList filteredTips = new ArrayList<>();
      for (Object element : availableTips) {
         SavingsTip tip = (SavingsTip)element;
         // This test queries the same SrcFlag as the one above, and it fetches the category list
         // again for each tip it checks.
         if (!SavingsTip.Companion.categoryTips(TipCategory.OpenWindowDetection).contains(tip) || toggles.getBooleanValue(FeatureFlag.SrcFlag.INSTANCE)) {
            filteredTips.add(element);
         }
      }

      List result;
      if (length != null) {
         // Kotlin take returns the whole list when length exceeds its size, and throws
         // IllegalArgumentException for a negative length.
         result = CollectionsKt.take(filteredTips, length.intValue());
      } else {
         result = filteredTips;
      }

      // The shuffling and flag checks run when filterTips is called, not when the JustSingle is
      // subscribed to.
      return new JustSingle(result);
   }
}
