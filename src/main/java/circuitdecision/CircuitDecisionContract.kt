package circuitdecision

import unnamed.PresenterView4

/**
 * The geofencing assistant's choice of heating circuits (GeofencingAssistantCircuitDecisionFragment):
 * all of them, or some picked from the circuit list.
 */
interface CircuitDecisionContract {

    interface Presenter : PresenterView4 {

        /**
         * All heating circuits.
         */
        fun onFirstOptionClicked()

        /**
         * Some heating circuits, picked from the list.
         */
        fun onSecondOptionClicked()
    }

    interface View {

        fun navigateToCircuitList()

        fun navigateToPermissionRequest()
    }
}
