/*
 * Wraps the native address network manager, forwarding GUI-mode, group and lock queries to native
 * code, and keeps a lazily built Java list of visible networks. getAddrNetworks builds that list
 * on first use or when forced, and clearAddrNetworks drops it so the next call rebuilds it.
 * populateAddrAssigns walks the cached list and asks each external path to load its assignments.
 */
package ui.data.systembuilder;

import java.util.ArrayList;

import ui.data.common.ThinWrapper;
import ui.data.rsbi;

public class RSBAddrNetworkMgr extends ThinWrapper {
    /**
     * null means the list has not been built yet, or was cleared.
     */
    private ArrayList<RSBAddrNetwork> m_addrNetworks = null;

    public RSBAddrNetworkMgr( long pointer ) {
        super( pointer );
    }

    public void setGuiMode( boolean bGuiMode ) {
        rsbi.RSBAddrNetworkMgr_setGuiMode( m_cPtr, bGuiMode );
    }

    public boolean getGuiMode() {
        return rsbi.RSBAddrNetworkMgr_getGuiMode( m_cPtr );
    }

    public boolean hasAddrNetworks() {
        return rsbi.RSBAddrNetworkMgr_hasAddrNetworks( m_cPtr );
    }

    public void clearAddrNetworks() {
        m_addrNetworks = null;
    }

    public void populateAddrNetworks() {
        // A fresh list replaces the old one, so a list handed out earlier keeps its old contents.
        m_addrNetworks = new ArrayList<>();
        long cPtr = rsbi.RSBAddrNetworkMgr_getAddrNetworks(m_cPtr);
        if (0 != cPtr) {
            RSBAddrNetworkSet networkSet = new RSBAddrNetworkSet(cPtr, false);
            RSBAddrNetworkIter iter = networkSet.createIter();
            while (iter.hasNext()) {
                RSBAddrNetwork addrNetwork = iter.next();
                if (null != addrNetwork) {
                    // Hidden networks are left out, so callers only ever see visible ones.
                    if (!addrNetwork.isHidden()) {
                        m_addrNetworks.add(addrNetwork);
                    }
                }
            }
        }
    }

    public ArrayList<RSBAddrNetwork> getAddrNetworks(boolean force) {
        // With force false, the first call builds the list and later calls reuse it until
        // clearAddrNetworks is called.
        if(force || null ==  m_addrNetworks) {
            populateAddrNetworks();
        }
        return m_addrNetworks;
    }

    ///////////lock thread
    public boolean lockThread() {
        // The boolean comes straight from the native try-lock call, so callers need to check it
        // before going on.
        return rsbi.RSBAddrNetworkMgr_tryLockThread( m_cPtr );
    }

    public void unlockThread() {
        rsbi.RSBAddrNetworkMgr_unlockThread( m_cPtr );
    }


    public void populateAddrAssigns() {
        ArrayList<RSBAddrNetwork> networks = getAddrNetworks(false);
        for (RSBAddrNetwork network : networks) {
            // Only the ungrouped external paths are walked here; grouped paths are left untouched.
            ArrayList<RSBAddrPath> addrPaths = network.getNetworkPaths();
            for ( RSBAddrPath addrPath : addrPaths) {
                addrPath.populateAddrAssigns();
            }
        }
    }

    public boolean hasAddressGroups() {
        return rsbi.RSBAddrNetworkMgr_hasAddressGroups( m_cPtr );
    }

}
