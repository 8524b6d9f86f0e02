/*
 * Names two dot sizes and the character each renders as: a middle dot for Small and a bullet for
 * Medium.
 */
package com.zenbetor.vicare.design.compose.ui.text

enum class DotSize(val character: String) {
    Small("·"),
    Medium("•"),
}
