package ui.data.power;

import ui.data.common.ThinWrapper;

/**
 * The engine's advice on lowering the power of a power result.
 */
public class PowerAdvisory extends ThinWrapper {

    private PowerApi m_powerApi;

    public PowerAdvisory(long cPtr, PowerApi powerApi) {
        super(cPtr);
        // Keeps the power API the advice came from beside the engine pointer.
        m_powerApi = powerApi;
    }
}
