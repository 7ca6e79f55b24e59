/*
 * Orders CountryListUNK entries by code; compareValues puts a null code before any non-null one.
 */
package bcc.sapphire.screens.categories.menu.unk

import bcc.sapphire.network.response.CountryListUNK
import java.util.Comparator

internal class CountryCodeComparator<T> : Comparator<T> {

    override fun compare(t: T, other: T): Int =
        compareValues((t as CountryListUNK).code, (other as CountryListUNK).code)
}
