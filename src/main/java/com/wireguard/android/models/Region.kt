/*
 * Describes a selectable region with audit fields, plus mutable ping text, a Double pingDSort, an
 * endpoint and a checked flag, false by default, and an optional ExistingConfiguration that is
 * null unless given.
 */
package com.wireguard.android.models

class  Region (val id: Long,
               val name: String,
               val icon :  String,
               val active: Boolean,
               val deleted: Boolean,
               val createdAt: String,
               val createdBy: Long,
               val modifyAt: String,
               val modifyBy: Long,
               var ping : String,
               var pingDSort : Double,
               var endPoint : String,
               var isChecked : Boolean = false,
               val  existingConfiguration : ExistingConfiguration? = null
        )
