/*
 * Serializable material record whose withName copies it, replacing only the name.
 */
package com.zenbetor.viconnect.logic.materials.model

import java.io.Serializable

data class MaterialDetail(val material: String, val name: String, val materialType: String?) : Serializable {
    fun withName(name: String) = MaterialDetail(material, name, materialType)
}
