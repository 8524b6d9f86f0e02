/*
 * Holds the assigned contractors as one list, read and replaced whole.
 */
package unnamed

import com.zenbetor.viconnect.logic.heatingcontractor.Contractor

/**
 * Stored assigned contractors.
 */
interface ContractorSettings {
    var contractors: List<Contractor>
}
