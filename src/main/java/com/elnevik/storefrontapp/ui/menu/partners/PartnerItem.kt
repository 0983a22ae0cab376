package com.elnevik.storefrontapp.ui.menu.partners

/**
 * One partner of the store: the address of its logo, as listed in Store.partner_logos.
 */
typealias PartnerItem = String
