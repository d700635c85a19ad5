<?xml version="1.0" encoding="UTF-8"?>
<!-- The web form stylesheet (OWFCXSLCache, OWWebForm.displayHTML): turns the form XML (xmlForm, the form's XML file as
     OWWebFormUpdateXMLHelper updated it with the components' state) into an HTML form. Each component is placed at its
     x, y, width and height and posts back under its webRuntimeName; a button posts its own name with its text and sets
     actionName (its trigger) and componentName, as OWWebForm.processWebData reads them; a check box or radio button
     posts <webRuntimeName>_xxx = true or false; trees, lists, tables, combo boxes and tabs post their state under the
     names OWWebForm.processWebData and processExplorerData read. The form posts to urlString. The web tier answers a
     post with the changes it made (JSON) or with a page: on JSON the form asks for the page again (passthruRefresh). -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" encoding="UTF-8" indent="no"/>
  <xsl:param name="urlString"/>
  <xsl:param name="bgColor" select="'#FFF'"/>
  <xsl:param name="runtimeCSS"/>

  <xsl:template match="/xmlForm">
    <xsl:variable name="props" select="*[contains(name(), 'OWFormPropsComponent')]"/>
    <html>
      <head>
        <title><xsl:value-of select="$props/@title"/></title>
        <script type="text/javascript">
          function owSubmit(button) {
            return owPost(button.getAttribute('data-action'), button.name, [[button.name, button.value || button.name]]);
          }
          function owPost(action, component, values) {
            var form = document.forms.owform;
            form.actionName.value = action;
            form.componentName.value = component;
            var data = new URLSearchParams(new FormData(form));
            values.forEach(function (value) { data.append(value[0], value[1]); });
            fetch(form.action, { method: 'POST', body: data, credentials: 'same-origin' })
              .then(function (answer) { return answer.text(); })
              .then(function (text) {
                if (text.charAt(0) == '{') {
                  form.actionName.value = ''; form.componentName.value = ''; form.passthruRefresh.value = 'true';
                  form.submit();
                } else {
                  document.open(); document.write(text); document.close();
                }
              });
            return false;
          }
          function owPick(node, field, component) {
            document.forms.owform.elements[field].value = node.getAttribute('data-id');
            var action = node.getAttribute('data-action');
            return action ? owPost(action, component, []) : false;
          }
          function owChoose(list, component) {
            var ids = [], action = '';
            Array.prototype.forEach.call(list.selectedOptions, function (option) {
              ids.push(option.value);
              action = action || option.getAttribute('data-action');
            });
            list.form.elements[component + '_selectedList'].value = ids.join(',');
            if (action) owPost(action, component, []);
          }
        </script>
        <style type="text/css">.ow { position: absolute; margin: 0; padding: 0; box-sizing: border-box; }<xsl:value-of select="$runtimeCSS"/></style>
      </head>
      <body style="background-color: {$bgColor}">
        <form name="owform" method="post" action="{$urlString}">
          <input type="hidden" name="actionName" value=""/>
          <input type="hidden" name="componentName" value=""/>
          <input type="hidden" name="passthruRefresh" value=""/>
          <div class="ow" style="position: relative; width: {$props/@width}px; height: {$props/@height}px; background-color: {$props/@background}">
            <xsl:apply-templates select="*[@webRuntimeName]"/>
          </div>
        </form>
      </body>
    </html>
  </xsl:template>

  <xsl:template match="*" mode="style">
    <xsl:attribute name="style">left: <xsl:value-of select="@x"/>px; top: <xsl:value-of select="@y"/>px; width: <xsl:value-of select="@width"/>px; height: <xsl:value-of select="@height"/>px;<xsl:if test="@visible = 'false' and not(contains(name(), 'OWJTabPanel')) or contains(name(), 'OWJTabPanel') and @selected != 'true'"> display: none;</xsl:if><xsl:if test="string(@background)"> background-color: <xsl:value-of select="@background"/>;</xsl:if><xsl:if test="string(@foreground)"> color: <xsl:value-of select="@foreground"/>;</xsl:if><xsl:if test="@fontSize"> font: <xsl:value-of select="@fontStyle"/><xsl:text> </xsl:text><xsl:value-of select="@fontWeight"/><xsl:text> </xsl:text><xsl:value-of select="@fontSize"/>px <xsl:value-of select="@fontFamily"/>;</xsl:if><xsl:if test="@borderVisible = 'true'"> border: 1px solid gray;</xsl:if></xsl:attribute>
    <xsl:attribute name="class">ow</xsl:attribute>
    <xsl:if test="@enabled = 'false' or @editable = 'false'"><xsl:attribute name="disabled">disabled</xsl:attribute></xsl:if>
    <xsl:if test="string(@toolTipText)"><xsl:attribute name="title"><xsl:value-of select="@toolTipText"/></xsl:attribute></xsl:if>
  </xsl:template>

  <!-- panels, tabs and other containers: their children inside -->
  <xsl:template match="*">
    <div>
      <xsl:apply-templates select="." mode="style"/>
      <xsl:if test="string(@borderTitle) or string(@title)"><div><xsl:value-of select="@borderTitle"/><xsl:value-of select="@title"/></div></xsl:if>
      <xsl:apply-templates select="*[@webRuntimeName]"/>
      <xsl:for-each select=".//*[@text and not(@webRuntimeName) and not(ancestor::*[@viewType])]"><div><xsl:value-of select="@text" disable-output-escaping="yes"/></div></xsl:for-each>
    </div>
  </xsl:template>

  <xsl:template match="*[contains(name(), 'OWJLabel') or contains(name(), 'OWJSeparator')]">
    <span>
      <xsl:apply-templates select="." mode="style"/>
      <xsl:value-of select="@text" disable-output-escaping="yes"/>
    </span>
  </xsl:template>

  <xsl:template match="*[contains(name(), 'OWJTextField') or contains(name(), 'OWJNumberTextField') or contains(name(), 'OWJIPTextField')]">
    <input type="text" name="{@webRuntimeName}" value="{@text}">
      <xsl:apply-templates select="." mode="style"/>
    </input>
  </xsl:template>

  <xsl:template match="*[contains(name(), 'OWJPasswordField')]">
    <input type="password" name="{@webRuntimeName}" value="">
      <xsl:apply-templates select="." mode="style"/>
    </input>
  </xsl:template>

  <xsl:template match="*[contains(name(), 'OWJTextArea')]">
    <textarea name="{@webRuntimeName}">
      <xsl:apply-templates select="." mode="style"/>
      <xsl:call-template name="lines"><xsl:with-param name="text" select="@text"/></xsl:call-template>
    </textarea>
  </xsl:template>

  <!-- the text as the code escapes it for HTML, with its line breaks (<br/>) as new lines -->
  <xsl:template name="lines">
    <xsl:param name="text"/>
    <xsl:choose>
      <xsl:when test="contains($text, '&lt;br/&gt;')">
        <xsl:value-of select="substring-before($text, '&lt;br/&gt;')" disable-output-escaping="yes"/>
        <xsl:text>&#10;</xsl:text>
        <xsl:call-template name="lines"><xsl:with-param name="text" select="substring-after($text, '&lt;br/&gt;')"/></xsl:call-template>
      </xsl:when>
      <xsl:otherwise><xsl:value-of select="$text" disable-output-escaping="yes"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <xsl:template match="*[contains(name(), 'Button') and not(contains(name(), 'RadioButton')) and not(contains(name(), 'ButtonGroup'))]">
    <button type="submit" name="{@webRuntimeName}" value="{@text}" data-action="{@onAction}" onclick="return owSubmit(this);">
      <xsl:apply-templates select="." mode="style"/>
      <xsl:if test="string(@iconpath)"><img src="/evbelix/owi?{@iconpath}" alt=""/></xsl:if>
      <xsl:value-of select="@text" disable-output-escaping="yes"/>
    </button>
  </xsl:template>

  <!-- an HTML viewer: its page, or its text as the web tier keeps it for OWSubServlet (/evbelix/owsub?htmlViewer=<id>) -->
  <xsl:template match="*[contains(name(), 'OWJHTMLViewer')]">
    <iframe name="{@webRuntimeName}" src="/evbelix/owsub?htmlViewer={@id}">
      <xsl:apply-templates select="." mode="style"/>
      <xsl:if test="string(@url)"><xsl:attribute name="src"><xsl:value-of select="@url"/></xsl:attribute></xsl:if>
      <xsl:if test="@showBorder != 'true'"><xsl:attribute name="frameborder">0</xsl:attribute></xsl:if>
    </iframe>
  </xsl:template>

  <xsl:template match="*[contains(name(), 'OWJCheckBox') or contains(name(), 'OWJRadioButton')]">
    <label>
      <xsl:apply-templates select="." mode="style"/>
      <input type="hidden" name="{@webRuntimeName}_xxx" value="{@selected}"/>
      <input type="checkbox" onclick="this.previousSibling.value = this.checked;">
        <xsl:if test="@selected = 'true'"><xsl:attribute name="checked">checked</xsl:attribute></xsl:if>
      </input>
      <xsl:value-of select="@text" disable-output-escaping="yes"/>
    </label>
  </xsl:template>

  <!-- tabs: a strip with a button per tab, which posts the tab chosen as OWWebForm.processWebData reads it; the tabs below
       it, of which the selected one shows -->
  <xsl:template match="*[contains(name(), 'OWJTabbedPane')]">
    <xsl:variable name="pane" select="@webRuntimeName"/>
    <div>
      <xsl:apply-templates select="." mode="style"/>
      <xsl:for-each select="*[@webRuntimeName]">
        <button type="button" onclick="return owPost('{../@onMouseClick}', '{$pane}', [['lastSelectedTabPane', '{$pane}'], ['{$pane}_selectedTabName', '{@webRuntimeName}'], ['{$pane}', '{@webRuntimeName}']]);">
          <xsl:if test="@enabled = 'false'"><xsl:attribute name="disabled">disabled</xsl:attribute></xsl:if>
          <xsl:if test="@selected = 'true'"><xsl:attribute name="style">font-weight: bold;</xsl:attribute></xsl:if>
          <xsl:value-of select="@title"/>
        </button>
      </xsl:for-each>
      <div class="ow" style="left: 0px; top: 24px;"><xsl:apply-templates select="*[@webRuntimeName]"/></div>
    </div>
  </xsl:template>

  <!-- explorers: their nodes (the form XML's data items, by their ids) with their state in the fields that
       OWWebForm.processExplorerData reads; a node whose style has a trigger posts it -->
  <xsl:template match="*[@viewType = '3' or @viewType = '10']">
    <div style="overflow: auto;">
      <xsl:apply-templates select="." mode="style"/>
      <input type="hidden" name="{@webRuntimeName}nodeIDForTree" value="{@selectedNodeID}"/>
      <xsl:apply-templates select="*" mode="node"/>
    </div>
  </xsl:template>

  <xsl:template match="*" mode="node">
    <xsl:variable name="explorer" select="ancestor::*[@viewType]"/>
    <div style="margin-left: 1em;">
      <a href="#" data-id="{@id}" onclick="return owPick(this, '{$explorer/@webRuntimeName}nodeIDForTree', '{$explorer/@webRuntimeName}');">
        <xsl:attribute name="data-action"><xsl:call-template name="trigger"/></xsl:attribute>
        <xsl:if test="@id = $explorer/@selectedNodeID"><xsl:attribute name="style">font-weight: bold;</xsl:attribute></xsl:if>
        <xsl:value-of select="@text"/>
      </a>
      <xsl:apply-templates select="*" mode="node"/>
    </div>
  </xsl:template>

  <!-- lists (5) and combo boxes (7) -->
  <xsl:template match="*[@viewType = '5' or @viewType = '7']">
    <xsl:variable name="selected" select="concat(',', @listSelected, ',')"/>
    <select onchange="owChoose(this, '{@webRuntimeName}');">
      <xsl:apply-templates select="." mode="style"/>
      <xsl:if test="@viewType = '5'"><xsl:attribute name="size">2</xsl:attribute></xsl:if>
      <xsl:if test="@viewType = '5' and @selectionMode != '0'"><xsl:attribute name="multiple">multiple</xsl:attribute></xsl:if>
      <xsl:for-each select="*">
        <option value="{@id}">
          <xsl:attribute name="data-action"><xsl:call-template name="trigger"/></xsl:attribute>
          <xsl:if test="contains($selected, concat(',', @id, ','))"><xsl:attribute name="selected">selected</xsl:attribute></xsl:if>
          <xsl:value-of select="@text"/>
        </option>
      </xsl:for-each>
    </select>
    <input type="hidden" name="{@webRuntimeName}_selectedList" value="{@listSelected}"/>
  </xsl:template>

  <!-- a node's trigger: that of its style in the explorer's script (its style map gives a node's style, its styles each
       style's settings, the trigger first), else that of the explorer's own style; none when "notrig" -->
  <xsl:template name="trigger">
    <xsl:param name="explorer" select="ancestor::*[@viewType]"/>
    <xsl:param name="script" select="concat($explorer/@xtreeVal, $explorer/@xlistVal)"/>
    <xsl:param name="style" select="substring-before(substring-after($script, concat('&quot;', @id, '&quot;:&quot;')), '&quot;')"/>
    <xsl:variable name="trigger">
      <xsl:choose>
        <xsl:when test="$style"><xsl:value-of select="substring-before(substring-after($script, concat('&quot;', $style, '&quot;:[&quot;')), '&quot;')"/></xsl:when>
        <xsl:otherwise><xsl:value-of select="substring-before(substring-after($script, concat('&quot;parentStyle_', $explorer/@webRuntimeName, '&quot;:[&quot;')), '&quot;')"/></xsl:otherwise>
      </xsl:choose>
    </xsl:variable>
    <xsl:if test="$trigger != 'notrig'"><xsl:value-of select="$trigger"/></xsl:if>
  </xsl:template>

  <!-- tables (6): their columns and rows as the explorer's script holds them (addColumn("c<n>","<title>", ...) and the
       data source {data:[{rowId:"<id>",c0:"<text>",...},...]}); a row's style is in the style map by its id -->
  <xsl:template match="*[@viewType = '6']">
    <div style="overflow: auto;">
      <xsl:apply-templates select="." mode="style"/>
      <input type="hidden" name="{@webRuntimeName}selectedRows" value="{@selectedNodeID}"/>
      <table>
        <tr><xsl:call-template name="columns"><xsl:with-param name="rest" select="substring-after(@xTableVal, '.addColumn(&quot;c')"/></xsl:call-template></tr>
        <xsl:call-template name="rows">
          <xsl:with-param name="rest" select="substring-before(substring-after(@xTableVal, '_ds = {data:[{rowId:&quot;'), '}]};')"/>
        </xsl:call-template>
      </table>
    </div>
  </xsl:template>

  <xsl:template name="columns">
    <xsl:param name="rest"/>
    <xsl:if test="$rest">
      <th><xsl:value-of select="substring-before(substring-after($rest, '&quot;,&quot;'), '&quot;')"/></th>
      <xsl:call-template name="columns"><xsl:with-param name="rest" select="substring-after($rest, '.addColumn(&quot;c')"/></xsl:call-template>
    </xsl:if>
  </xsl:template>

  <xsl:template name="rows">
    <xsl:param name="rest"/>
    <xsl:if test="$rest">
      <xsl:variable name="row" select="substring-before(concat($rest, '},{rowId:&quot;'), '},{rowId:&quot;')"/>
      <xsl:variable name="id" select="substring-before($row, '&quot;')"/>
      <tr data-id="{$id}" onclick="return owPick(this, '{@webRuntimeName}selectedRows', '{@webRuntimeName}');">
        <xsl:attribute name="data-action">
          <xsl:call-template name="trigger">
            <xsl:with-param name="explorer" select="."/>
            <xsl:with-param name="script" select="@xTableVal"/>
            <xsl:with-param name="style" select="substring-before(substring-after(concat(',', substring-after(@xTableVal, '_styleMap = {')), concat(',', $id, ':&quot;')), '&quot;')"/>
          </xsl:call-template>
        </xsl:attribute>
        <xsl:if test="contains(concat(',', @selectedNodeID, ','), concat(',', $id, ','))"><xsl:attribute name="style">font-weight: bold;</xsl:attribute></xsl:if>
        <xsl:call-template name="cells"><xsl:with-param name="rest" select="concat(substring-after($row, '&quot;,c'), ',c')"/></xsl:call-template>
      </tr>
      <xsl:call-template name="rows"><xsl:with-param name="rest" select="substring-after($rest, '},{rowId:&quot;')"/></xsl:call-template>
    </xsl:if>
  </xsl:template>

  <xsl:template name="cells">
    <xsl:param name="rest"/>
    <xsl:if test="contains($rest, ':&quot;')">
      <td><xsl:value-of select="substring-before(substring-after($rest, ':&quot;'), '&quot;,c')"/></td>
      <xsl:call-template name="cells"><xsl:with-param name="rest" select="substring-after($rest, '&quot;,c')"/></xsl:call-template>
    </xsl:if>
  </xsl:template>
</xsl:stylesheet>
