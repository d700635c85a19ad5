/*
 * Keeps licenses in memory, grouped first by upper-cased product name and then by upper-cased
 * edition. This allows one license per product and edition pair, and adding another license for
 * the same pair replaces the earlier one. Callers can list every license, get one product's
 * editions, or read a named property across all licenses. The valid flag is stored separately, and
 * clear resets it to true.
 */
package com.obviro.core.license;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import jersey.repackaged.com.google.common.collect.Maps;

import org.apache.log4j.Logger;

public class OWLicenseCache {
    private static final Logger log = Logger.getLogger(OWLicenseCache.class);
    private boolean valid;
    /**
     * The outer map is concurrent and keyed by product; each inner map is a TreeMap keyed by
     * edition, so editions come back in sorted order.
     */
    private Map<String, Map<String, IOWProductLicense>> licenses;

    public OWLicenseCache() {
        this.valid = true;
        this.licenses = Maps.newConcurrentMap();
    }

    public List<IOWProductLicense> getAllLicenses() {
        List<IOWProductLicense> _retVal = new ArrayList<>();

        for (Map<String, IOWProductLicense> _prodMap : this.licenses.values()) {
            _retVal.addAll(_prodMap.values());
        }

        return _retVal;
    }

    public Map<String, IOWProductLicense> getLicenses(String pProd) {
        // The argument is upper-cased to match the keys written by addLicense. An unknown product
        // gives null rather than an empty map, and a known product gives the live inner map.
        return pProd != null ? this.licenses.get(pProd.toUpperCase()) : null;
    }

    public void addLicense(IOWProductLicense pLicense) {
        String _prod = pLicense.getName();
        String _ed = pLicense.getEdition();
        if (_prod != null) {
            _prod = _prod.toUpperCase();
        }

        if (_ed != null) {
            _ed = _ed.toUpperCase();
        }

        if (log.isTraceEnabled()) {
            log.trace("adding license from repository to local map: product=[" + _prod + "], edition=[" + _ed + "]");
        }

        // The concurrent map rejects null keys, so a license whose name is null throws
        // NullPointerException here.
        Map<String, IOWProductLicense> _map = this.licenses.get(_prod);
        if (_map == null) {
            _map = new TreeMap<>();
            this.licenses.put(_prod, _map);
        }

        _map.put(_ed, pLicense);
    }

    public List<String> getLicenseProperties(String pPropertyName) {
        List<String> _retVal = new ArrayList<>();
        if (pPropertyName == null) {
            return _retVal;
        }

        for (Map<String, IOWProductLicense> _prodMap : this.licenses.values()) {
            for (IOWProductLicense _license : _prodMap.values()) {
                // Only licenses that report themselves valid contribute values, and duplicate
                // values are all kept.
                if (_license.isValidLicense()) {
                    String _value = _license.getProperty(pPropertyName);
                    if (_value != null) {
                        _retVal.add(_value);
                    }
                }
            }
        }

        return _retVal;
    }

    /**
     * Returns true as soon as any valid license holds the property as true. Any other license that
     * carries the property pushes the fallback to false, so pDefault survives only when no license
     * has the property; for example, a default of true with one valid license holding "no" gives
     * false.
     */
    public boolean isPropertyTrue(String pPropertyName, boolean pDefault) {
        boolean _default = pDefault;
        if (pPropertyName != null) {
            for (Map<String, IOWProductLicense> _prodMap : this.licenses.values()) {
                for (IOWProductLicense _license : _prodMap.values()) {
                    String _value = _license.getProperty(pPropertyName);
                    if (_value != null) {
                        if (!_license.isValidLicense()) {
                            _default = false;
                        } else if (new Boolean(_value)) {
                            return true;
                        } else {
                            _default = false;
                        }
                    }
                }
            }
        }

        return _default;
    }

    public void clear() {
        this.licenses.clear();
        this.valid = true;
    }

    /**
     * No other method of this class reads the flag.
     */
    public void setValid(boolean pValid) {
        this.valid = pValid;
    }

    public boolean isValid() {
        return this.valid;
    }
}
