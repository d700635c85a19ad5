<?xml version="1.0" encoding="UTF-8"?>
<!-- The web form stylesheet (OWFCXSLCache, OWWebForm.displayHTML): turns the form XML (xmlForm, the form's XML file as
     OWWebFormUpdateXMLHelper updated it with the components' state) into an HTML form. Each component is placed at its
     x, y, width and height and posts back under its webRuntimeName; a button posts its own name with its text and sets
     actionName (its trigger) and componentName, as OWWebForm.processWebData reads them; a check box or radio button
     posts <webRuntimeName>_xxx = true or false. The form posts to urlString. The web tier answers a button's post with
     the changes it made (JSON) or with a page: on JSON the form asks for the page again (passthruRefresh). -->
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
            var form = button.form;
            form.actionName.value = button.getAttribute('data-action');
            form.componentName.value = button.name;
            var data = new URLSearchParams(new FormData(form));
            data.append(button.name, button.value);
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
    <xsl:attribute name="style">left: <xsl:value-of select="@x"/>px; top: <xsl:value-of select="@y"/>px; width: <xsl:value-of select="@width"/>px; height: <xsl:value-of select="@height"/>px;<xsl:if test="@visible = 'false'"> display: none;</xsl:if><xsl:if test="string(@background)"> background-color: <xsl:value-of select="@background"/>;</xsl:if><xsl:if test="string(@foreground)"> color: <xsl:value-of select="@foreground"/>;</xsl:if><xsl:if test="@fontSize"> font: <xsl:value-of select="@fontStyle"/><xsl:text> </xsl:text><xsl:value-of select="@fontWeight"/><xsl:text> </xsl:text><xsl:value-of select="@fontSize"/>px <xsl:value-of select="@fontFamily"/>;</xsl:if><xsl:if test="@borderVisible = 'true'"> border: 1px solid gray;</xsl:if></xsl:attribute>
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
      <xsl:for-each select=".//*[@text and not(@webRuntimeName)]"><div><xsl:value-of select="@text" disable-output-escaping="yes"/></div></xsl:for-each>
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
</xsl:stylesheet>
