package com.app.petzoneApiCall.business.interactors.deliveryDateTimeSlot

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.deliveryDateTimeSlot.toDeliveryDateTimeSlot
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.DeliveryDateTimeSlotData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Delivery days and time slots: those of an existing order (and storing the one picked for it),
 * and those of a shipping method at checkout. Each call sends the default parameters plus its own
 * fields, emits loading, then the answer.
 */
class GetDeliveryDateTimeSlotData(private val service: ApiService) {

    /** The days on which an order can be delivered. */
    fun getOrderDeliveryDateIntervals(
        apiEndPoint: String,
        orderId: String
    ): Flow<DataState<DeliveryDateTimeSlotData>> = flow {
        emit(DataState.loading<DeliveryDateTimeSlotData>())
        val parameters = Constants.defaultParameterJasonInput
        parameters.put("orderId", orderId)
        val response = service.getDeliveryDateTimeSlot(
            Constants.headerTokenForApis,
            apiEndPoint,
            parameters.toRequestBody()
        )
        emit(DataState.data(null, response.toDeliveryDateTimeSlot()))
    }.catch { e -> emit(handleUseCaseException(e)) }

    /** The time slots of an order on one day of a schedule. */
    fun getOrderDeliveryDateTimeIntervals(
        apiEndPoint: String,
        orderId: String,
        date: String,
        scheduleId: String
    ): Flow<DataState<DeliveryDateTimeSlotData>> = flow {
        emit(DataState.loading<DeliveryDateTimeSlotData>())
        val parameters = Constants.defaultParameterJasonInput
        parameters.put("orderId", orderId)
        parameters.put("date", date)
        parameters.put("scheduleId", scheduleId)
        val response = service.getDeliveryDateTimeSlot(
            Constants.headerTokenForApis,
            apiEndPoint,
            parameters.toRequestBody()
        )
        emit(DataState.data(null, response.toDeliveryDateTimeSlot()))
    }.catch { e -> emit(handleUseCaseException(e)) }

    /** The time slots that a shipping method offers on one day of a schedule. */
    fun getDeliveryDateTimeIntervals(
        apiEndPoint: String,
        shippingMethod: String,
        date: String,
        timeId: String,
        scheduleId: Int
    ): Flow<DataState<DeliveryDateTimeSlotData>> = flow {
        emit(DataState.loading<DeliveryDateTimeSlotData>())
        val parameters = Constants.defaultParameterJasonInput
        parameters.put("shippingMethod", shippingMethod)
        parameters.put("date", date)
        parameters.put("timeId", timeId)
        parameters.put("scheduleId", scheduleId)
        val response = service.getDeliveryDateTimeSlot(
            Constants.headerTokenForApis,
            apiEndPoint,
            parameters.toRequestBody()
        )
        emit(DataState.data(null, response.toDeliveryDateTimeSlot()))
    }.catch { e -> emit(handleUseCaseException(e)) }

    /** Stores the day, time slot and comment picked for an order. */
    fun storeOrderDeliveryDateTime(
        apiEndPoint: String,
        orderId: String,
        date: String,
        intervalId: String,
        comment: String
    ): Flow<DataState<DeliveryDateTimeSlotData>> = flow {
        emit(DataState.loading<DeliveryDateTimeSlotData>())
        val parameters = Constants.defaultParameterJasonInput
        parameters.put("orderId", orderId)
        parameters.put("date", date)
        parameters.put("intervalId", intervalId)
        parameters.put("comment", comment)
        val response = service.getDeliveryDateTimeSlot(
            Constants.headerTokenForApis,
            apiEndPoint,
            parameters.toRequestBody()
        )
        emit(DataState.data(null, response.toDeliveryDateTimeSlot()))
    }.catch { e -> emit(handleUseCaseException(e)) }
}
