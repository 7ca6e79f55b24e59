/*
 * Loads either branches or ATMs for a department. Each DivisionResponse pushed into department is
 * paired with the current divisionType. A response with a non-null id then starts a fetch through
 * the matching use case. Results are emitted on divisionsList and failure messages on
 * fetchDivisionsFailed, while isLoading is set to true before each fetch and back to false after
 * it. Dependencies are built lazily from the Application.
 */
package kz.landavo.maps.ui.bycity.bychosencity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import bcc.sapphire.network.DataSourceHolder
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kz.landavo.maps.MapsRepository
import kz.landavo.maps.data.remote.entity.response.DivisionResponse
import kz.landavo.maps.data.remote.entity.response.ObjectNearDevice
import kz.landavo.maps.usecases.GetAtmsByIdUseCase
import kz.landavo.maps.usecases.GetDepartmentsByIdUseCase

interface DivisionByCityViewModel : ViewModelContract {

    val divisionsList: Flow<List<ObjectNearDevice>>
    /**
     * Exposed only as a collector, so callers can push responses in but not observe them; the init
     * block is the consumer.
     */
    val department: FlowCollector<DivisionResponse>
    val fetchDivisionsFailed: Flow<String>

    /**
     * @property isLoading tracks whether divisions are currently being loaded
     */
    val isLoading: Flow<Boolean>


    class Default(application: Application) : AndroidViewModel(application), DivisionByCityViewModel {


        enum class DivisionType {
            ATM, BRANCH
        }

        // Resolved on first use rather than at construction, so a WrongInstanceException surfaces
        // when the first fetch runs if the Application does not implement DataSourceHolder.
        private val dataSourceHolder: DataSourceHolder by lazy {

            val application = getApplication<Application>()
            if (application !is DataSourceHolder)
                throw WrongInstanceException(DataSourceHolder::class, application::class)

            application
        }

        private val mapsRepository: MapsRepository by lazy {
            MapsRepository.Default(dataSourceHolder.retrofit)
        }

        private val getDepartmentsByIdUseCase: GetDepartmentsByIdUseCase by lazy {
            GetDepartmentsByIdUseCase.Default(mapsRepository)
        }

        private val getAtmsByIdUseCase: GetAtmsByIdUseCase by lazy {
            GetAtmsByIdUseCase.Default(mapsRepository)
        }

        override val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
        // These shared flows have no replay, so a value emitted while nothing collects is not kept
        // for later collectors.
        override val divisionsList: MutableSharedFlow<List<ObjectNearDevice>> =
            MutableSharedFlow<List<ObjectNearDevice>>()
        override val department: MutableSharedFlow<DivisionResponse> =
            MutableSharedFlow<DivisionResponse>()
        override val fetchDivisionsFailed: MutableSharedFlow<String> =
            MutableSharedFlow<String>()

        private val divisionType = MutableStateFlow<DivisionType>(DivisionType.BRANCH)

        init {
            viewModelScope.launch {
                // combine emits only once both sources have a value; divisionType starts as
                // BRANCH, so the first department response leads straight to a branch fetch. A
                // response whose id is null is skipped.
                combine(
                    divisionType,
                    department
                ) { type, response -> type to response }.collect { (type, response) ->

                    response.id?.let { id ->
                        when (type) {
                            DivisionType.ATM -> getAtmsByDepartment(id)
                            DivisionType.BRANCH -> getBranchesByDepartment(id)
                        }
                    }
                }
            }
        }

        // Each call launches its own coroutine, so several department responses can start fetches
        // that overlap.
        private fun getBranchesByDepartment(departmentId: Long) = viewModelScope.launch {

            isLoading.emit(true)

            when (val result = getDepartmentsByIdUseCase.execute(
                divisionId = departmentId
            )) {
                is GetDepartmentsByIdUseCase.Result.Success -> {
                    // A null branches list is sent as an empty list, so observers still get a
                    // result.
                    divisionsList.emit(result.departments.branches.orEmpty())
                }
                is GetDepartmentsByIdUseCase.Result.Failure -> {
                    fetchDivisionsFailed.emit(result.message)
                }
                else -> Unit
            }

            // Reached after both the success and the failure branch.
            isLoading.emit(false)
        }

        // Same flow as getBranchesByDepartment, but through the ATM use case.
        private fun getAtmsByDepartment(departmentId: Long) = viewModelScope.launch {

            isLoading.emit(true)

            when (val result = getAtmsByIdUseCase.execute(
                divisionId = departmentId
            )) {
                is GetAtmsByIdUseCase.Result.Success -> {
                    // As with branches, a null atms list is sent as an empty list.
                    divisionsList.emit(result.atms.atms.orEmpty())
                }
                is GetAtmsByIdUseCase.Result.Failure -> {
                    fetchDivisionsFailed.emit(result.message)
                }
                else -> Unit
            }

            isLoading.emit(false)
        }

    }

}
