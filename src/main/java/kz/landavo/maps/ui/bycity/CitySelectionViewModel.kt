/*
 * Loads the division list once, when the view model is created, and reports the outcome through
 * three flows: a loading flag, the list on success, and a message on failure. The use case is
 * built lazily on top of a repository that uses the application's Retrofit instance, so the
 * Application must implement DataSourceHolder. Callers only collect the flows; nothing needs to be
 * called to start the load.
 */
package kz.landavo.maps.ui.bycity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import bcc.sapphire.network.DataSourceHolder
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kz.landavo.maps.MapsRepository
import kz.landavo.maps.data.remote.entity.response.DivisionsListResponse
import kz.landavo.maps.usecases.GetDivisionsUseCase

interface CitySelectionViewModel : ViewModelContract {

    fun isLoading(): Flow<Boolean>

    fun getDivisionsList(): Flow<DivisionsListResponse>

    fun getFetchDivisionsFailed(): Flow<String>

    class Default(
        application: Application
    ) : AndroidViewModel(application), CitySelectionViewModel {

        // Resolved only on first access. That access happens inside the fetch started by init. If
        // the Application does not implement DataSourceHolder, WrongInstanceException is thrown
        // there.
        private val dataSourceHolder: DataSourceHolder by lazy {
            val application = getApplication<Application>()
            if (application is DataSourceHolder) {
                application
            } else {
                throw WrongInstanceException(
                    DataSourceHolder::class,
                    application::class
                )
            }
        }

        private val mapsRepository: MapsRepository by lazy {
            MapsRepository.Default(
                dataSourceHolder.retrofit
            )
        }

        // The chain of dataSourceHolder, then mapsRepository, then this use case is created the
        // first time the use case is used. Each part is created at most once per view model.
        private val getDivisionsUseCase: GetDivisionsUseCase by lazy {
            GetDivisionsUseCase.Default(
                mapsRepository
            )
        }

        // Starts false and is true only while getDivisions waits for the use case.
        private val isLoading = MutableStateFlow(false)

        // Replays the latest list, so a collector that subscribes after the fetch finished still
        // receives it.
        private val divisionsList = MutableSharedFlow<DivisionsListResponse>(replay = 1)

        // Has no replay, so a failure message emitted while nothing is collecting is not delivered
        // to later collectors.
        private val fetchDivisionsFailed = MutableSharedFlow<String>()

        // Runs once per view model instance, so screens that reuse the same instance after a
        // configuration change do not reload.
        init {
            getDivisions()
        }

        override fun isLoading(): MutableStateFlow<Boolean> = isLoading

        override fun getDivisionsList(): MutableSharedFlow<DivisionsListResponse> = divisionsList

        override fun getFetchDivisionsFailed(): MutableSharedFlow<String> = fetchDivisionsFailed

        // Sets the loading flag, waits for the use case, sends the result to exactly one of the
        // two result flows, then clears the flag. The job runs in viewModelScope and is cancelled
        // when the view model is cleared.
        private fun getDivisions(): Job = viewModelScope.launch {
            isLoading.emit(true)

            when (val result = getDivisionsUseCase.execute()) {
                is GetDivisionsUseCase.Result.Success -> divisionsList.emit(result.divisions)
                is GetDivisionsUseCase.Result.Failure -> fetchDivisionsFailed.emit(result.message)
            }

            isLoading.emit(false)
        }

    }
}
