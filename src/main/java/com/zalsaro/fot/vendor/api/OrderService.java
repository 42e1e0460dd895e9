/*
 * Wraps VendorApi order calls: fetching one order, changing its status, and listing orders for a
 * vendor or for the stored outlet, plus helpers that label payment modes and statuses and list the
 * statuses an order may move to. Every call is asynchronous and reports to an ItemEventListener at
 * position 0; list calls pass the server's totalCount as the second argument and the others pass
 * -1. List responses go through buildListCallback into groupOrders, which turns them into
 * TrainInfoItem rows grouped by train, station and ETA. The outlet id for list queries is read
 * from outletIdStorage at call time.
 */
package com.zalsaro.fot.vendor.api;

import com.zalsaro.fot.vendor.adapters.viewholder.TrainInfoItem;
import com.zalsaro.fot.vendor.network.ItemEventListener;
import com.zalsaro.fot.vendor.network.VendorApi;
import com.zalsaro.fot.vendor.model.ApiResult;
import com.zalsaro.fot.vendor.model.MenuItem;
import com.zalsaro.fot.vendor.model.Order;
import com.zalsaro.fot.vendor.model.OrderListDto;
import com.zalsaro.fot.vendor.model.requests.ChangeStatus;
import com.zalsaro.fot.vendor.prefs.PreferenceStore;
import com.zalsaro.fot.vendor.notification.DateUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderService {

    VendorApi apiService;
    ErrorHandler errorHandler;
    Gson gson;
    PreferenceStore outletIdStorage;

    public OrderService(VendorApi apiService, ErrorHandler errorHandler, Gson gson, PreferenceStore outletIdStorage) {
        this.apiService = apiService;
        this.errorHandler = errorHandler;
        this.gson = gson;
        this.outletIdStorage = outletIdStorage;
    }

    /**
     * The output order follows HashMap iteration and is unspecified, so a caller that needs order
     * must sort the result.
     */
    private List<TrainInfoItem> groupOrders(Response<ApiResult> response) {
        Type orderListType = new TypeToken<List<OrderListDto>>() {
        }.getType();

        Map<String, List<OrderListDto>> map = new HashMap<>();
        List<TrainInfoItem> grouped = new ArrayList<>();

        List<OrderListDto> list = null;
        // A null body, or a result with no orderList array (null element, so Gson returns null),
        // both end up as an empty list and no groups.
        if (response.body() != null) {
            JsonElement orderListJson = response.body().getResult().getAsJsonObject().getAsJsonArray("orderList");
            list = gson.fromJson(orderListJson, orderListType);
        }

        if (list == null) {
            list = new ArrayList<>();
        }

        for (OrderListDto orderListDto : list) {
            // Example: train 12951, name Express, station ABC and ETA value E give
            // "12951/Express---ABC---E"; orders that differ in any of these four fields fall into
            // separate groups.
            String key = String.format("%s/%s%s%s%s%s",
                    orderListDto.getTrainNo(), orderListDto.getTrainName(),
                    "---", orderListDto.getStationCode(), "---",
                    orderListDto.getEta());

            List<OrderListDto> listValue;

            if (map.containsKey(key)) {
                listValue = map.get(key);
            } else {
                listValue = new ArrayList<>();
            }

            listValue.add(orderListDto);
            // Putting the list back is harmless for an existing key and needed for a new one.
            map.put(key, listValue);
        }

        Set<String> keys = map.keySet();

        for (String key : keys) {
            List<OrderListDto> value = map.get(key);
            if (value != null) {
                // Every group holds at least one order, which is what earliestEta requires.
                grouped.add(new TrainInfoItem(key, earliestEta(value), value, false));
            }
        }
        return grouped;
    }

    private String earliestEta(List<OrderListDto> orders) {
        // Needs a non-empty list, since index 0 is read first; each ETA string is turned into
        // milliseconds by DateUtils.toMillis for comparison.
        String earliestStr = orders.get(0).getEta();
        long earliestMs = DateUtils.toMillis(earliestStr);

        for (OrderListDto item : orders) {
            // Entries with the same string as the current earliest are skipped without conversion;
            // ties keep the first. Example: ETAs worth 200, 100 and 200 ms give the second one.
            if (earliestStr.equals(item.getEta())) continue;

            long etaMs = DateUtils.toMillis(item.getEta());
            if (etaMs < earliestMs) {
                earliestMs = etaMs;
                earliestStr = item.getEta();
            }
        }
        return earliestStr;
    }

    public static String paymentLabel(String paymentMode) {
        // Unknown modes come back unchanged; a null mode throws, as a switch on a null String
        // does.
        switch (paymentMode) {
            case "PRE_PAID":
                return "Prepaid";
            case "CASH_ON_DELIVERY":
                return "COD";
            default:
                return paymentMode;
        }
    }

    public static String orderStatusLabel(String status) {
        switch (status) {
            case "ORDER_PLACED":              return "Placed";
            case "ORDER_CONFIRMED":           return "Confirmed";
            case "ORDER_PREPARING":           return "Preparing";
            case "ORDER_PREPARED":            return "Prepared";
            // Both server spellings of out-for-delivery get the same label.
            case "ORDER_OUT_FOR_DELIVERY":
            case "OUT_FOR_DELIVERY":          return "Out for delivery";
            case "ORDER_DELIVERED":           return "Delivered";
            case "ORDER_CANCELLED":           return "Cancelled";
            case "ORDER_UNDELIVERED":         return "Undelivered";
            case "ORDER_PARTIALLY_DELIVERED": return "Partly delivered";
            case "ORDER_PENDING":             return "Pending";
            case "PICKUP_BOY_ALLOCATED":      return "Pickup assigned";
            case "OUT_FOR_PICKUP":            return "Out for pickup";
            case "ORDER_PICKED_UP":           return "Picked up";
            case "DELIVERY_BOY_ALLOCATED":    return "Delivery assigned";
            default:                          return status;
        }
    }

    public ArrayList<String> nextStatuses(String status) {
        ArrayList<String> next = new ArrayList<>();
        // Cases fall through on purpose so every later status is included.
        switch (status) {
            // Example: ORDER_PREPARED gives OUT_FOR_DELIVERY, DELIVERED, UNDELIVERED and
            // PARTIALLY_DELIVERED, all with the ORDER_ prefix; any status not listed, cancelled
            // included, gives an empty list, and null throws.
            case "ORDER_PENDING":
                next.add("ORDER_PLACED");
            case "ORDER_PLACED":
                next.add("ORDER_CONFIRMED");
            case "ORDER_CONFIRMED":
                next.add("ORDER_PREPARING");
            case "ORDER_PREPARING":
                next.add("ORDER_PREPARED");
            case "ORDER_PREPARED":
                next.add("ORDER_OUT_FOR_DELIVERY");
            case "ORDER_OUT_FOR_DELIVERY":
                next.add("ORDER_DELIVERED");
                next.add("ORDER_UNDELIVERED");
                next.add("ORDER_PARTIALLY_DELIVERED");
                break;
        }
        return next;
    }

    /**
     * Success goes to onSuccess with the parsed Order. Rejections and transport failures go to
     * onFailure with a message. Position is always 0.
     */
    public void fetchOrder(String orderId, final ItemEventListener listener) {
        apiService.getOrder(orderId).enqueue(new Callback<ApiResult>() {
            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                // A transport failure always yields the no-internet text, whatever the cause.
                listener.onFailure(0, ErrorHandler.noInternetMessage);
            }

            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                if (errorHandler.checkResponse(response)) {
                    Order order = gson.fromJson(response.body().getResult(), Order.class);
                    listener.onSuccess(0, -1, order);
                } else {
                    listener.onFailure(0, errorHandler.getErrorMessage(response));
                }
            }
        });
    }

    public void updateStatus(String orderId, String status, String remarks,
                             List<MenuItem> orderItems, String otp,
                             String deliveryPersonName, String deliveryPersonContactNo,
                             final ItemEventListener listener) {
        // Each argument is copied onto the DTO as given, null included.
        ChangeStatus dto = new ChangeStatus();
        dto.setStatus(status);
        dto.setRemarks(remarks);
        dto.setOrderItems(orderItems);
        dto.setOtp(otp);
        dto.setDeliveryPersonName(deliveryPersonName);
        dto.setDeliveryPersonContactNo(deliveryPersonContactNo);

        apiService.updateOrderStatus(orderId, dto).enqueue(new Callback<ApiResult>() {
            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                listener.onFailure(0, ErrorHandler.noInternetMessage);
            }

            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                if (errorHandler.checkResponse(response)) {
                    // Example: status ORDER_PREPARED yields "Status changed to Prepared"; codes
                    // with no label are shown raw.
                    listener.onSuccess(0, -1,
                            "Status changed to " + orderStatusLabel(status));
                } else {
                    listener.onFailure(0, errorHandler.getErrorMessage(response));
                }
            }
        });
    }

    public void loadVendorOrders(String vendorId, String startDate, String endDate, boolean descending,
                                 int pageSize, int pageNo, final ItemEventListener listener) {
        // The sort string is "eta,status", with a leading "-" when descending is true, e.g.
        // "-eta,status".
        apiService.listOrdersByVendor(vendorId, outletIdStorage.getValue(), startDate, endDate,
                        (descending ? "-" : "") + "eta,status", pageSize, pageNo)
                .enqueue(buildListCallback(listener));
    }

    public void loadFilteredOrders(String startDate, String endDate, boolean descending,
                                   int pageSize, int pageNo, final ItemEventListener listener) {
        apiService.listOrdersByOutlet(outletIdStorage.getValue(), startDate, endDate,
                        (descending ? "-" : "") + "eta,status", pageSize, pageNo)
                .enqueue(buildListCallback(listener));
    }

    /**
     * Shared by both list calls; a transport failure gives an empty message here, unlike
     * fetchOrder's no-internet text.
     */
    private Callback<ApiResult> buildListCallback(final ItemEventListener listener) {
        return new Callback<ApiResult>() {
            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                listener.onFailure(0, "");
            }

            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                if (errorHandler.checkResponse(response)) {
                    JsonElement totalCountDto = response.body().getResult().getAsJsonObject().get("totalCount");
                    // A missing totalCount is reported as 0.
                    int totalCount = totalCountDto != null ? totalCountDto.getAsInt() : 0;
                    listener.onSuccess(0, totalCount, groupOrders(response));
                } else {
                    listener.onFailure(0, errorHandler.getErrorMessage(response));
                }
            }
        };
    }
}
