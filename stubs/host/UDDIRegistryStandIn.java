/*
 * A stand-in for a UDDI v2 registry (outside code, not served by any package registry), for tests on this machine.
 * A JDK HTTP server on 127.0.0.1 that answers the UDDI v2 SOAP messages the org.uddi4j client sends for the calls
 * the UDDI rules make: get_authToken, save_business, save_service, save_tModel, find_business, find_service,
 * get_businessDetail, get_serviceDetail, get_tModelDetail, get_registeredInfo, delete_business and delete_service.
 * Entries are kept in memory; keys are made
 * on save. Errors come back as SOAP faults holding a dispositionReport with the UDDI v2 error codes. Its main starts it
 * for the registry tools on a port of this machine (that of the default profile, lib/uddiRegProfiles.xml).
 */
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.uddi4j.datatype.binding.BindingTemplate;
import org.uddi4j.datatype.business.BusinessEntity;
import org.uddi4j.datatype.service.BusinessService;
import org.uddi4j.datatype.service.BusinessServices;
import org.uddi4j.datatype.tmodel.TModel;
import org.uddi4j.request.DeleteBusiness;
import org.uddi4j.request.DeleteService;
import org.uddi4j.request.FindBusiness;
import org.uddi4j.request.FindService;
import org.uddi4j.request.GetAuthToken;
import org.uddi4j.request.GetBusinessDetail;
import org.uddi4j.request.GetRegisteredInfo;
import org.uddi4j.request.GetServiceDetail;
import org.uddi4j.request.GetTModelDetail;
import org.uddi4j.request.SaveBusiness;
import org.uddi4j.request.SaveService;
import org.uddi4j.request.SaveTModel;
import org.uddi4j.response.AuthToken;
import org.uddi4j.response.BusinessDetail;
import org.uddi4j.response.BusinessInfo;
import org.uddi4j.response.BusinessInfos;
import org.uddi4j.response.BusinessList;
import org.uddi4j.response.RegisteredInfo;
import org.uddi4j.response.ServiceDetail;
import org.uddi4j.response.ServiceInfo;
import org.uddi4j.response.ServiceInfos;
import org.uddi4j.response.ServiceList;
import org.uddi4j.response.TModelDetail;
import org.uddi4j.response.TModelInfo;
import org.uddi4j.response.TModelInfos;
import org.uddi4j.util.DiscoveryURL;
import org.uddi4j.util.DiscoveryURLs;
import org.uddi4j.util.FindQualifier;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class UDDIRegistryStandIn
{
    private static final String OPERATOR = "standin";
    private final String userID;
    private final String cred;
    private final HttpServer server;
    private final Vector<String> tokens = new Vector<String>();
    private final Map<String, BusinessEntity> businesses = new LinkedHashMap<String, BusinessEntity>();
    private final Map<String, BusinessService> services = new LinkedHashMap<String, BusinessService>();
    private final Map<String, TModel> tModels = new LinkedHashMap<String, TModel>();

    /** A UDDI error: errno and errCode of the v2 specification. */
    static class Fault extends Exception
    {
        final int errno;
        final String errCode;
        Fault(int pErrno, String pErrCode, String pText) { super(pText); errno = pErrno; errCode = pErrCode; }
    }

    /** Starts the registry on a free port; only userID/cred get an auth token. */
    public UDDIRegistryStandIn(String pUserID, String pCred) throws Exception
    {
        this(pUserID, pCred, 0);
    }

    public UDDIRegistryStandIn(String pUserID, String pCred, int pPort) throws Exception
    {
        userID = pUserID;
        cred = pCred;
        // Plain HTTP on the loopback address only, publish calls included, whereas a UDDI v2
        // operator site takes publish messages over HTTPS.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", pPort), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The inquiry and publish URL (one endpoint takes both kinds of message). */
    public String getURL()
    {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/uddi";
    }

    /** Starts the registry for the registry tools: user, password, port. */
    public static void main(String[] args) throws Exception
    {
        System.out.println("UDDI registry at " + new UDDIRegistryStandIn(args[0], args[1], Integer.parseInt(args[2])).getURL());
    }

    public void stop()
    {
        server.stop(0);
    }

    private void handle(HttpExchange pEx) throws java.io.IOException
    {
        String _body;
        int _code = 200;
        try
        {
            DocumentBuilderFactory _dbf = DocumentBuilderFactory.newInstance();
            _dbf.setNamespaceAware(true);
            Document _in = _dbf.newDocumentBuilder().parse(pEx.getRequestBody());
            Element _msg = firstChild(firstChild(_in.getDocumentElement(), "Body"), null);
            Document _out = _dbf.newDocumentBuilder().newDocument();
            Element _env = _out.createElementNS("http://schemas.xmlsoap.org/soap/envelope/", "SOAP-ENV:Envelope");
            _out.appendChild(_env);
            Element _outBody = _out.createElementNS("http://schemas.xmlsoap.org/soap/envelope/", "SOAP-ENV:Body");
            _env.appendChild(_outBody);
            try
            {
                synchronized (this)
                {
                    answer(_msg, _outBody);
                }
            }
            catch (Fault f)
            {
                _code = 500;
                fault(_outBody, f);
            }
            catch (Exception e)
            {
                _code = 500;
                fault(_outBody, new Fault(10500, "E_fatalError", String.valueOf(e)));
            }
            _body = write(_out);
        }
        catch (Exception e)
        {
            throw new java.io.IOException(e);
        }
        byte[] _bytes = _body.getBytes("UTF-8");
        pEx.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        pEx.sendResponseHeaders(_code, _bytes.length);
        OutputStream _os = pEx.getResponseBody();
        _os.write(_bytes);
        _os.close();
    }

    private void answer(Element pMsg, Element pOut) throws Exception
    {
        String _op = pMsg.getLocalName();
        if ("get_authToken".equals(_op))
        {
            GetAuthToken _req = new GetAuthToken(pMsg);
            if (!userID.equals(_req.getUserID()) || !cred.equals(_req.getCred()))
                throw new Fault(10150, "E_unknownUser", "unknown user or wrong credentials");
            // Tokens are kept for the life of the registry and never expire, and discard_authToken
            // ends as E_unsupported, where a v2 registry may expire tokens and discards them on
            // request.
            String _token = "authToken:" + UUID.randomUUID();
            tokens.add(_token);
            new AuthToken(OPERATOR, _token).saveToXML(pOut);
        }
        else if ("save_business".equals(_op))
        {
            SaveBusiness _req = new SaveBusiness(pMsg);
            // Any valid token may change any entry; v2 refuses changes to another publisher's
            // entries with E_userMismatch, a case that never comes up here with a single user.
            checkToken(_req.getAuthInfoString());
            Vector _saved = new Vector();
            for (Object o : _req.getBusinessEntityVector())
            {
                BusinessEntity _be = (BusinessEntity)o;
                String _key = _be.getBusinessKey();
                if (_key == null || _key.length() == 0)
                    _be.setBusinessKey(_key = UUID.randomUUID().toString().toUpperCase());
                else if (!businesses.containsKey(_key))
                    throw new Fault(10210, "E_invalidKeyPassed", "unknown businessKey " + _key);
                _be.setOperator(OPERATOR);
                _be.setAuthorizedName(userID);
                // the operator's discovery URL of the business, added on every save as the v2 specification asks
                DiscoveryURLs _urls = _be.getDiscoveryURLs() != null ? _be.getDiscoveryURLs() : new DiscoveryURLs();
                String _own = getURL() + "?businessKey=" + _key;
                boolean _has = false;
                for (Object u : _urls.getDiscoveryURLVector())
                    _has |= _own.equals(((DiscoveryURL)u).getText());
                if (!_has)
                    _urls.add(new DiscoveryURL(_own, "businessEntity"));
                _be.setDiscoveryURLs(_urls);
                // services saved under the business are kept with it (as save_service would)
                if (_be.getBusinessServices() != null)
                    for (Object s : _be.getBusinessServices().getBusinessServiceVector())
                        storeService((BusinessService)s, _key);
                businesses.put(_key, _be);
                _saved.add(withServices(_be));
            }
            BusinessDetail _bd = new BusinessDetail();
            _bd.setOperator(OPERATOR);
            _bd.setBusinessEntityVector(_saved);
            _bd.saveToXML(pOut);
        }
        else if ("save_service".equals(_op))
        {
            SaveService _req = new SaveService(pMsg);
            checkToken(_req.getAuthInfoString());
            Vector _saved = new Vector();
            for (Object o : _req.getBusinessServiceVector())
            {
                BusinessService _bs = (BusinessService)o;
                if (!businesses.containsKey(_bs.getBusinessKey()))
                    throw new Fault(10210, "E_invalidKeyPassed", "unknown businessKey " + _bs.getBusinessKey());
                if (_bs.getServiceKey() != null && _bs.getServiceKey().length() > 0 && !services.containsKey(_bs.getServiceKey()))
                    throw new Fault(10210, "E_invalidKeyPassed", "unknown serviceKey " + _bs.getServiceKey());
                _saved.add(storeService(_bs, _bs.getBusinessKey()));
            }
            serviceDetail(_saved).saveToXML(pOut);
        }
        else if ("save_tModel".equals(_op))
        {
            SaveTModel _req = new SaveTModel(pMsg);
            checkToken(_req.getAuthInfoString());
            Vector _saved = new Vector();
            for (Object o : _req.getTModelVector())
            {
                TModel _tm = (TModel)o;
                String _key = _tm.getTModelKey();
                if (_key == null || _key.length() == 0)
                    _tm.setTModelKey(_key = "uuid:" + UUID.randomUUID().toString().toUpperCase());
                else if (!tModels.containsKey(_key))
                    throw new Fault(10210, "E_invalidKeyPassed", "unknown tModelKey " + _key);
                _tm.setOperator(OPERATOR);
                _tm.setAuthorizedName(userID);
                tModels.put(_key, _tm);
                _saved.add(_tm);
            }
            new TModelDetail(OPERATOR, _saved).saveToXML(pOut);
        }
        else if ("get_tModelDetail".equals(_op))
        {
            Vector _found = new Vector();
            for (Object k : new GetTModelDetail(pMsg).getTModelKeyStrings())
            {
                TModel _tm = tModels.get(k);
                if (_tm == null)
                    throw new Fault(10210, "E_invalidKeyPassed", "unknown tModelKey " + k);
                _found.add(_tm);
            }
            new TModelDetail(OPERATOR, _found).saveToXML(pOut);
        }
        else if ("find_business".equals(_op))
        {
            FindBusiness _req = new FindBusiness(pMsg);
            Vector _infos = new Vector();
            // Only the name is compared: identifierBag, categoryBag, tModelBag and discoveryURLs
            // criteria are ignored, and results come in the order businesses were first saved, not
            // sorted by name as v2 does by default; sort qualifiers have no effect.
            for (BusinessEntity _be : businesses.values())
            {
                if (!matches(_be.getNameString(), _req.getNameString(), _req.getFindQualifiers()))
                    continue;
                // When maxRows cuts the list, the truncated attribute that v2 puts on a cut result
                // is not set, here or in find_service.
                if (maxRows(_req.getMaxRows()) > 0 && _infos.size() == maxRows(_req.getMaxRows()))
                    break;
                _infos.add(businessInfo(_be));
            }
            BusinessInfos _bis = new BusinessInfos();
            _bis.setBusinessInfoVector(_infos);
            BusinessList _bl = new BusinessList();
            _bl.setOperator(OPERATOR);
            _bl.setBusinessInfos(_bis);
            _bl.saveToXML(pOut);
        }
        else if ("find_service".equals(_op))
        {
            FindService _req = new FindService(pMsg);
            // "*" (or no key) stands for the services of every business
            String _busKey = "*".equals(_req.getBusinessKey()) ? null : _req.getBusinessKey();
            if (_busKey != null && _busKey.length() > 0 && !businesses.containsKey(_busKey))
                throw new Fault(10210, "E_invalidKeyPassed", "unknown businessKey " + _busKey);
            // Only businessKey and the name narrow the services; categoryBag and tModelBag
            // criteria are ignored, unlike in v2.
            ServiceInfos _sis = serviceInfos(_busKey, _req);
            if (maxRows(_req.getMaxRows()) > 0)
                while (_sis.getServiceInfoVector().size() > maxRows(_req.getMaxRows()))
                    _sis.getServiceInfoVector().remove(_sis.getServiceInfoVector().size() - 1);
            ServiceList _sl = new ServiceList();
            _sl.setOperator(OPERATOR);
            _sl.setServiceInfos(_sis);
            _sl.saveToXML(pOut);
        }
        else if ("get_registeredInfo".equals(_op))
        {
            // the registry's one publisher holds every business and tModel
            checkToken(new GetRegisteredInfo(pMsg).getAuthInfoString());
            BusinessInfos _bis = new BusinessInfos();
            for (BusinessEntity _be : businesses.values())
                _bis.add(businessInfo(_be));
            TModelInfos _tmis = new TModelInfos();
            for (TModel _tm : tModels.values())
                _tmis.add(new TModelInfo(_tm.getTModelKey(), _tm.getNameString()));
            new RegisteredInfo(OPERATOR, _bis, _tmis).saveToXML(pOut);
        }
        else if ("get_businessDetail".equals(_op))
        {
            Vector _found = new Vector();
            for (Object k : new GetBusinessDetail(pMsg).getBusinessKeyStrings())
                _found.add(withServices(business((String)k)));
            BusinessDetail _bd = new BusinessDetail();
            _bd.setOperator(OPERATOR);
            _bd.setBusinessEntityVector(_found);
            _bd.saveToXML(pOut);
        }
        else if ("get_serviceDetail".equals(_op))
        {
            Vector _found = new Vector();
            for (Object k : new GetServiceDetail(pMsg).getServiceKeyStrings())
                _found.add(service((String)k));
            serviceDetail(_found).saveToXML(pOut);
        }
        else if ("delete_business".equals(_op))
        {
            DeleteBusiness _req = new DeleteBusiness(pMsg);
            checkToken(_req.getAuthInfoString());
            for (Object k : _req.getBusinessKeyStrings())
                business((String)k);
            for (Object k : _req.getBusinessKeyStrings())
            {
                businesses.remove(k);
                for (Iterator<BusinessService> i = services.values().iterator(); i.hasNext();)
                    if (k.equals(i.next().getBusinessKey()))
                        i.remove();
            }
            success(pOut);
        }
        else if ("delete_service".equals(_op))
        {
            DeleteService _req = new DeleteService(pMsg);
            checkToken(_req.getAuthInfoString());
            for (Object k : _req.getServiceKeyStrings())
                service((String)k);
            for (Object k : _req.getServiceKeyStrings())
                services.remove(k);
            success(pOut);
        }
        else
        {
            // save_binding, delete_tModel, delete_binding, find_tModel, find_binding,
            // get_bindingDetail and the other v2 calls not handled above end here as E_unsupported
            // faults, where a v2 registry answers them.
            throw new Fault(10050, "E_unsupported", _op + " is not supported by this registry");
        }
    }

    private BusinessInfo businessInfo(BusinessEntity pBusiness)
    {
        BusinessInfo _bi = new BusinessInfo(pBusiness.getBusinessKey(), pBusiness.getNameString(), serviceInfos(pBusiness.getBusinessKey(), null));
        _bi.setDescriptionVector(pBusiness.getDescriptionVector());
        return _bi;
    }

    /** The maxRows attribute; absent or 0 means no limit. */
    private static int maxRows(String pMaxRows)
    {
        return pMaxRows == null || pMaxRows.length() == 0 ? 0 : Integer.parseInt(pMaxRows);
    }

    private void checkToken(String pToken) throws Fault
    {
        if (pToken == null || pToken.length() == 0)
            throw new Fault(10120, "E_authTokenRequired", "authInfo missing");
        if (!tokens.contains(pToken))
            throw new Fault(10110, "E_authTokenExpired", "authInfo not known");
    }

    private BusinessEntity business(String pKey) throws Fault
    {
        BusinessEntity _be = businesses.get(pKey);
        if (_be == null)
            throw new Fault(10210, "E_invalidKeyPassed", "unknown businessKey " + pKey);
        return _be;
    }

    private BusinessService service(String pKey) throws Fault
    {
        BusinessService _bs = services.get(pKey);
        if (_bs == null)
            throw new Fault(10210, "E_invalidKeyPassed", "unknown serviceKey " + pKey);
        return _bs;
    }

    private BusinessService storeService(BusinessService pService, String pBusinessKey)
    {
        pService.setBusinessKey(pBusinessKey);
        if (pService.getServiceKey() == null || pService.getServiceKey().length() == 0)
            pService.setServiceKey(UUID.randomUUID().toString().toUpperCase());
        if (pService.getBindingTemplates() != null)
            for (Object t : pService.getBindingTemplates().getBindingTemplateVector())
            {
                BindingTemplate _bt = (BindingTemplate)t;
                _bt.setServiceKey(pService.getServiceKey());
                if (_bt.getBindingKey() == null || _bt.getBindingKey().length() == 0)
                    _bt.setBindingKey(UUID.randomUUID().toString().toUpperCase());
            }
        services.put(pService.getServiceKey(), pService);
        return pService;
    }

    /** The business with the services stored under it. */
    private BusinessEntity withServices(BusinessEntity pEntity)
    {
        Vector _v = new Vector();
        for (BusinessService _bs : services.values())
            if (pEntity.getBusinessKey().equals(_bs.getBusinessKey()))
                _v.add(_bs);
        BusinessServices _bss = new BusinessServices();
        _bss.setBusinessServiceVector(_v);
        pEntity.setBusinessServices(_bss);
        return pEntity;
    }

    private ServiceInfos serviceInfos(String pBusinessKey, FindService pFind)
    {
        Vector _v = new Vector();
        for (BusinessService _bs : services.values())
        {
            if (pBusinessKey != null && pBusinessKey.length() > 0 && !pBusinessKey.equals(_bs.getBusinessKey()))
                continue;
            if (pFind != null && !matches(_bs.getDefaultNameString(), pFind.getNameString(), pFind.getFindQualifiers()))
                continue;
            ServiceInfo _si = new ServiceInfo(_bs.getServiceKey(), _bs.getDefaultNameString());
            _si.setBusinessKey(_bs.getBusinessKey());
            _v.add(_si);
        }
        ServiceInfos _sis = new ServiceInfos();
        _sis.setServiceInfoVector(_v);
        return _sis;
    }

    private static ServiceDetail serviceDetail(Vector pServices)
    {
        ServiceDetail _sd = new ServiceDetail();
        _sd.setOperator(OPERATOR);
        _sd.setBusinessServiceVector(pServices);
        return _sd;
    }

    /** UDDI v2 name matching: a leading-characters match, unless exactNameMatch; case-insensitive unless caseSensitiveMatch. */
    private static boolean matches(String pName, String pWanted, org.uddi4j.util.FindQualifiers pQualifiers)
    {
        if (pWanted == null || pWanted.length() == 0)
            return true;
        boolean _exact = false, _case = false;
        if (pQualifiers != null && pQualifiers.getFindQualifierVector() != null)
            for (Object q : pQualifiers.getFindQualifierVector())
            {
                String _q = ((FindQualifier)q).getText();
                _exact |= "exactNameMatch".equals(_q);
                _case |= "caseSensitiveMatch".equals(_q);
            }
        String _pattern = pWanted.endsWith("%") ? pWanted.substring(0, pWanted.length() - 1) : pWanted;
        String _n = _case ? pName : pName.toLowerCase();
        String _w = _case ? _pattern : _pattern.toLowerCase();
        return _exact ? _n.equals(_w) : _n.startsWith(_w);
    }

    private static void success(Element pOut)
    {
        Element _dr = report(pOut, 0, "E_success", "");
        pOut.appendChild(_dr);
    }

    private static void fault(Element pOut, Fault pFault)
    {
        Document _d = pOut.getOwnerDocument();
        Element _f = _d.createElementNS("http://schemas.xmlsoap.org/soap/envelope/", "SOAP-ENV:Fault");
        pOut.appendChild(_f);
        text(_f, "faultcode", "SOAP-ENV:Client");
        text(_f, "faultstring", "Client Error");
        Element _detail = text(_f, "detail", null);
        _detail.appendChild(report(pOut, pFault.errno, pFault.errCode, pFault.getMessage()));
    }

    private static Element report(Element pOut, int pErrno, String pErrCode, String pText)
    {
        Document _d = pOut.getOwnerDocument();
        String _ns = "urn:uddi-org:api_v2";
        Element _dr = _d.createElementNS(_ns, "dispositionReport");
        _dr.setAttribute("xmlns", _ns);
        _dr.setAttribute("generic", "2.0");
        _dr.setAttribute("operator", OPERATOR);
        Element _r = _d.createElementNS(_ns, "result");
        _r.setAttribute("errno", String.valueOf(pErrno));
        _dr.appendChild(_r);
        Element _ei = _d.createElementNS(_ns, "errInfo");
        _ei.setAttribute("errCode", pErrCode);
        _ei.appendChild(_d.createTextNode(pText));
        _r.appendChild(_ei);
        return _dr;
    }

    private static Element text(Element pParent, String pName, String pText)
    {
        Element _e = pParent.getOwnerDocument().createElement(pName);
        if (pText != null)
            _e.appendChild(pParent.getOwnerDocument().createTextNode(pText));
        pParent.appendChild(_e);
        return _e;
    }

    private static Element firstChild(Element pParent, String pLocalName)
    {
        for (Node n = pParent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && (pLocalName == null || pLocalName.equals(n.getLocalName())))
                return (Element)n;
        throw new IllegalArgumentException("no " + pLocalName + " in " + pParent.getNodeName());
    }

    private static String write(Document pDoc) throws Exception
    {
        ByteArrayOutputStream _bos = new ByteArrayOutputStream();
        javax.xml.transform.Transformer _t = TransformerFactory.newInstance().newTransformer();
        _t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        _t.transform(new DOMSource(pDoc), new StreamResult(_bos));
        return _bos.toString("UTF-8");
    }
}
