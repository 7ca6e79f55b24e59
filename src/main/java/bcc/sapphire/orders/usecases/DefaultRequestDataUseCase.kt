/*
 * Builds the opening orders query from three parts: the main account saved in preferences, the
 * CURRENCY_KZT constant, and a range from seven days ago to today. Both dates are formatted as
 * day.month.year in the default locale.
 */
package bcc.sapphire.orders.usecases

import bcc.sapphire.orders.entity.SelectedOrdersQuery
import bcc.sapphire.orders.network.OrderingRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Данные запроса отчета по основному расчетному счету за последнюю неделю.
 */
interface DefaultRequestDataUseCase {

    suspend fun execute(): SelectedOrdersQuery

    class Default(private val repository: OrderingRepository) : DefaultRequestDataUseCase {

        override suspend fun execute(): SelectedOrdersQuery {
            val calendar = Calendar.getInstance(Locale.getDefault())
            // Calendar.add rolls over month and year boundaries, so the start is always exactly
            // seven days back.
            calendar.add(Calendar.DAY_OF_YEAR, -7)
            val account = repository.getMainAccountFromPreference()
            val dateTo = SimpleDateFormat(
                "dd.MM.yyyy",
                Locale.getDefault()
                ).format(Date(System.currentTimeMillis()))
            val format = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            val dateFrom = format.format(calendar.time)
            // Arguments are passed by position, and both dates are strings, so swapping them would
            // still compile.
            return SelectedOrdersQuery(account, dateTo, CURRENCY_KZT, dateFrom)
        }

    }

}

const val CURRENCY_KZT = "KZT"
