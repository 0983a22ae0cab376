/*
 * Purchased-item record that Moshi decodes from JSON and Android passes between components as a
 * Parcelable. writeToParcel and PurchaseParcelCreator.createFromParcel must mirror each other
 * field by field. Nullable objects, lists and the quantity are preceded by an int flag (0 for
 * null, 1 for present), and lists also carry their size, while strings are written directly.
 * Reordering or adding a field on one side only misaligns every later read.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Purchase(

	@Json(name="attr_str")
	val attr_str: String?,

	@Json(name="attributes")
	val attributes: List<Attribute>?,

	@Json(name="custom_fields")
	val custom_fields: List<CustomField>?,

	@Json(name="custom_fields_charges")
	val custom_fields_charges: CustomFieldsCharges?,

	@Json(name="image_url")
	val image_url: String?,

	@Json(name="item_total")
	val item_total: ItemTotal?,

	@Json(name="name")
	val name: String?,

	@Json(name="quantity")
	val quantity: Int?,

	@Json(name="sku")
	val sku: String?,

	@Json(name="total")
	val total: Total?,

	@Json(name="unit_price")
	val unit_price: UnitPrice?
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(attr_str)
		// Example: a list of two attributes is written as 1, 2, then each Attribute's own data; a
		// null list is just 0, so an empty list (1, 0) stays distinct from null.
		if (attributes == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(attributes.size)
			for (et in attributes) {
				et.writeToParcel(out, flags)
			}
		}
		if (custom_fields == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(custom_fields.size)
			for (et in custom_fields) {
				et.writeToParcel(out, flags)
			}
		}
		if (custom_fields_charges == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			custom_fields_charges.writeToParcel(out, flags)
		}
		out.writeString(image_url)
		if (item_total == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			item_total.writeToParcel(out, flags)
		}
		out.writeString(name)
		// The boxed Int needs the flag because writeInt has no way to encode null.
		if (quantity == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(quantity)
		}
		out.writeString(sku)
		if (total == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			total.writeToParcel(out, flags)
		}
		if (unit_price == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			unit_price.writeToParcel(out, flags)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Purchase> = PurchaseParcelCreator()
	}

	private class PurchaseParcelCreator : Parcelable.Creator<Purchase> {
		override fun createFromParcel(parcel: Parcel): Purchase {
			val attrStr = parcel.readString()
			val attributes: ArrayList<Attribute>?
			if (parcel.readInt() == 0) {
				attributes = null
			} else {
				val size = parcel.readInt()
				val list = ArrayList<Attribute>(size)
				for (index in 0 until size) {
					list.add(Attribute.CREATOR.createFromParcel(parcel))
				}
				attributes = list
			}
			val customFields: ArrayList<CustomField>?
			if (parcel.readInt() == 0) {
				customFields = null
			} else {
				val size = parcel.readInt()
				val list = ArrayList<CustomField>(size)
				for (index in 0 until size) {
					list.add(CustomField.CREATOR.createFromParcel(parcel))
				}
				customFields = list
			}

			val customFieldsCharges: CustomFieldsCharges? =
				if (parcel.readInt() == 0) null else CustomFieldsCharges.CREATOR.createFromParcel(parcel)

			val imageUrl = parcel.readString()
			val itemTotal: ItemTotal? =
				if (parcel.readInt() == 0) null else ItemTotal.CREATOR.createFromParcel(parcel)

			val name = parcel.readString()
			val quantity: Int? = if (parcel.readInt() == 0) null else parcel.readInt()

			val sku = parcel.readString()
			val total: Total? =
				if (parcel.readInt() == 0) null else Total.CREATOR.createFromParcel(parcel)

			val unitPrice: UnitPrice? =
				if (parcel.readInt() == 0) null else UnitPrice.CREATOR.createFromParcel(parcel)

			// Arguments are positional, so they must follow the constructor's declaration order.
			return Purchase(attrStr, attributes, customFields, customFieldsCharges, imageUrl,
					itemTotal, name, quantity, sku, total, unitPrice)
		}

		override fun newArray(size: Int): Array<Purchase?> {
			return arrayOfNulls<Purchase>(size)
		}
	}
}
