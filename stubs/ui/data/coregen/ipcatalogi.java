package ui.data.coregen;

import java.util.ArrayList;
import java.util.List;

import engine.Engine;

/**
 * Stand-in for the engine's IP catalog module: each getter answers the value kept for its handle
 * in the shared engine stand-in; the vectors keep their elements.
 */
public class ipcatalogi {

    private static long[] handles(long cPtr, String member) {
        List<Long> elements = Engine.get(cPtr, member, new ArrayList<Long>());
        return elements.stream().mapToLong(Long::longValue).toArray();
    }

    public static long Project_getRepositoryConfiguration(long project) {
        return Engine.get(project, "Project_getRepositoryConfiguration", 0L);
    }

    public static long[] RepositoryConfiguration_getRepositories(long cPtr) {
        return handles(cPtr, "RepositoryConfiguration_getRepositories");
    }

    public static String IPRepository_getRepositoryPath(long cPtr) {
        return Engine.get(cPtr, "IPRepository_getRepositoryPath", "");
    }

    public static void IPRepository_getAllIP(long cPtr, long ipVector) {
        for (long ip : handles(cPtr, "IPRepository_getAllIP")) {
            Engine.elements(ipVector).add(ip);
        }
    }

    public static void IPRepository_getAllBusDef(long cPtr, long busDefVector) {
        for (long busDef : handles(cPtr, "IPRepository_getAllBusDef")) {
            Engine.elements(busDefVector).add(busDef);
        }
    }

    public static void IPData_getMyDuplicates(long cPtr, long ipVector) {
        for (long ip : handles(cPtr, "IPData_getMyDuplicates")) {
            Engine.elements(ipVector).add(ip);
        }
    }

    public static String IPData_getName(long cPtr) {
        return Engine.get(cPtr, "IPData_getName", "");
    }

    public static boolean IPMgr_isIPCacheRepository(long cPtr, String path) {
        return Engine.get(cPtr, "IPMgr_isIPCacheRepository " + path, false);
    }

    public static long new_Vector() {
        return Engine.newHandle();
    }

    public static long Vector_size(long cPtr) {
        return Engine.elements(cPtr).size();
    }

    public static long Vector_get(long cPtr, int index) {
        return (Long) Engine.elements(cPtr).get(index);
    }
}
