/*
 * Holds four section objects, three of which the read methods fill from a VentilationStatus, and
 * getItems returns in a fixed order those that report themselves non-empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ScheduleDataHolder implements ItemSource4 {
   public VentilationSensorValuesInfo dhwProgram;
   public FilterInformation heatingProgram;
   public ScheduleProgram circuitProgram;
   public ServiceInformation roomProgram;

   @Override
   public final ArrayList getItems() {
      // Order is dhw, heating, room, then circuit; each entry is cast to SectionProvider and asked
      // isEmpty, so every field must be set beforehand.
      ArrayList items = new ArrayList();
      items.add(this.dhwProgram);
      items.add(this.heatingProgram);
      items.add(this.roomProgram);
      items.add(this.circuitProgram);
      ArrayList nonEmptyItems = new ArrayList();
      for (Object item : items) {
         if (!((SectionProvider) item).isEmpty()) {
            nonEmptyItems.add(item);
         }
      }
      return nonEmptyItems;
   }

   public final void readHeatingProgram(VentilationStatus ventilation) {
      VentilationSettings minSettings;
      VentilationSettings maxSettings;
      VentilationSettings defaultSettings;
      // getSettings is called once per value; when it returns null, that minimum, maximum or
      // default is passed as null.
      this.heatingProgram = new FilterInformation(
              (minSettings = ventilation.getSettings()) != null ? ((FeatureHandler) minSettings).minValue : null,
              (maxSettings = ventilation.getSettings()) != null ? ((FeatureHandler) maxSettings).maxValue : null,
              (defaultSettings = ventilation.getSettings()) != null ? ((FeatureHandler) defaultSettings).defaultValue : null);
   }

   public final void readDhwProgram(VentilationStatus ventilation) {
      // Eight sensor readings go to the constructor in this positional order.
      this.dhwProgram = new VentilationSensorValuesInfo(ventilation.getOutdoorSensor(), ventilation.getFlowSensor(), ventilation.getSupplyTemperatureSensor(), ventilation.getReturnSensor(), ventilation.getSupplySensor(), ventilation.getFanSensor(), ventilation.getPressureSensor(), ventilation.getHumiditySensor());
   }

   public final void readRoomProgram(VentilationStatus ventilation) {
      DateProvider service = ventilation.getService();
      EvService evService;
      if (service instanceof EvService) {
         evService = (EvService) service;
      } else {
         evService = null;
      }
      // Only an EvService updates roomProgram; any other service, or null, leaves the previous
      // value in place.
      if (evService != null) {
         this.roomProgram = new ServiceInformation(evService.hasPendingErrors, evService.lastSuccessTimeStamp);
      }
   }
}
