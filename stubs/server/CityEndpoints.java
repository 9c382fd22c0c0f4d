package server;

import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the backend endpoints of the saved cities (AddCity/EditCity/SecondaryCity view models,
 * WeatherContainerViewModel): addAddressData, setChooseCity, getMyAddressList. Each caller (address) has its list.
 */
public final class CityEndpoints {
    private static final Map<String, List<Map<String, Object>>> LISTS = new LinkedHashMap<>();

    private CityEndpoints() {
    }

    private static List<Map<String, Object>> listOf(StandInServer.Call call) {
        return LISTS.computeIfAbsent(call.remote, r -> new ArrayList<>());
    }

    private static List<Map<String, Object>> addresses(String json) {
        if (json == null || json.isBlank()) return new ArrayList<>();
        List<Map<String, Object>> list = StandInServer.GSON.fromJson(json, new TypeToken<List<Map<String, Object>>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private static int areaId(Map<String, Object> address) {
        Object id = address.get("areaId");
        return id instanceof Number ? ((Number) id).intValue() : Integer.parseInt(String.valueOf(id));
    }

    /**
     * handleType 1: the addresses of handleData join the caller's list (one per areaId). handleType 3: the list becomes
     * dataList (the new order) less the addresses of handleData (the deleted ones).
     */
    public static synchronized Object addAddressData(StandInServer.Call call) {
        String type = call.params.get("handleType");
        List<Map<String, Object>> handle = addresses(call.params.get("handleData"));
        List<Map<String, Object>> list = listOf(call);
        if ("1".equals(type)) {
            if (handle.isEmpty()) throw new StandInServer.Refusal(400, "handleData不能为空");
            for (Map<String, Object> address : handle) {
                int id = areaId(address);
                if (list.stream().noneMatch(a -> areaId(a) == id)) list.add(address);
            }
        } else if ("3".equals(type)) {
            List<Map<String, Object>> data = addresses(call.params.get("dataList"));
            data.removeIf(a -> handle.stream().anyMatch(h -> areaId(h) == areaId(a)));
            list.clear();
            list.addAll(data);
        } else {
            throw new StandInServer.Refusal(400, "handleType错误");
        }
        return null;
    }

    /** The caller's default push city: its address gets defaultPush 1, the others 0. */
    public static synchronized Object setChooseCity(StandInServer.Call call) {
        String id = call.params.get("chooseCityId");
        if (id == null || id.isBlank()) throw new StandInServer.Refusal(400, "chooseCityId不能为空");
        for (Map<String, Object> address : listOf(call)) {
            address.put("defaultPush", String.valueOf(areaId(address)).equals(id) ? 1 : 0);
        }
        return null;
    }

    /** The caller's saved cities, in their order. */
    public static synchronized Object getMyAddressList(StandInServer.Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", new ArrayList<>(listOf(call)));
        return data;
    }
}
