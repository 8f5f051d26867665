/*
 * Renders a rotatable 3D preview of a character model textured from a 64 by 32 skin image, using
 * Processing's P3D renderer. setup loads skin.png into a small offscreen buffer. Every draw frame
 * then reads texel colors from that buffer's pixel array and fills one flat box per texel on each
 * face of the body, head, mane, legs, ears and two tail pieces. A header bar opens panels of
 * checkboxes that hide parts or outline them with grid strokes, and dragging the mouse over the
 * centre square spins the model. Mouse callbacks only set flags; draw consumes the one-frame click
 * flag in widget order and clears it at the end.
 */
import processing.core.PApplet;
import processing.core.PGraphics;
import processing.core.PImage;

public class Earth_Pony_Preview extends PApplet
{
  //Make directionX and directionY negative
  int mouseXold = 0, mouseYold = 0;
  /**
   * directionX and directionY accumulate mouse drag in pixels, and draw turns them into rotation
   * angles. directionY starts at 250, which with the 350 pixel window height gives an initial tilt
   * of 250 * PI / 350, about 2.24 radians.
   */
  int directionY  = 250, directionX  = 0;
  /**
   * Window background gray, also used by mane() as a color key for transparent texels: a texel
   * exactly equal to this opaque 200,200,200 value is drawn unfilled.
   */
  int bg = color(200,200,200);
  
  //Input based variables
  
  
  boolean mouseDown, mouseClick, mouseMove, autoLoad;
  
  
  //Editor
  int editorX = 542, editorY = 141;
  int editorCursorX, editorCursorY, startX, startY;
  int pen = color(255,255,255,255), transparent = color(200,200,200);
  
  //Toolbox
  int toolboxX = 0, toolboxY = 100;
  boolean penTool = true, lineTool = false, rectTool = false, dropperTool = false;
  
  //Focus
  boolean SpinFocus = false, EditorFocus = false,
          RFocus = false, GFocus = false, BFocus = false;
          
  
  
  //Config Show
  boolean configShow; //Show/Hide Config menu
  /**
   * Each part has a visibility flag plus the top-left corner of its checkbox in the Hide/Show
   * panel. Rows sit 20 pixels apart from y 20, so the eighth row ends at 175, inside the panel
   * rectangle that spans y 15 to 180.
   */
  boolean showBody = true;
  int showBodyBoxX = 5, showBodyBoxY = 20;
  boolean showHead = true;
  int showHeadBoxX = 5, showHeadBoxY = 40;
  boolean showLLegs = true;
  int showLLegsBoxX = 5, showLLegsBoxY = 60;
  boolean showRLegs = true;
  int showRLegsBoxX = 5, showRLegsBoxY = 80;
  boolean showEars = true;
  int showEarsBoxX = 5, showEarsBoxY = 100;
  boolean showTailS = true;
  int showTailSBoxX = 5,showTailSBoxY = 120;
  boolean showTailL = true;
  int showTailLBoxX = 5,showTailLBoxY = 140;
  boolean showMane = true;
  int showManeBoxX = 5,showManeBoxY = 160;
  
  
  //Config Grid
  boolean configGrid;
  /**
   * Grid flags default to false, so every part starts without outlines. When one is true, draw
   * sets stroke(0) before drawing that part so each texel box shows its edges; the checkboxes for
   * this column sit at x 95.
   */
  boolean bodyGrid;
  int bodyGridBoxX = 95, bodyGridBoxY = 20;
  boolean headGrid;
  int headGridBoxX = 95, headGridBoxY = 40;
  boolean LlegsGrid;
  int LlegsGridBoxX = 95, LlegsGridBoxY = 60;
  boolean RlegsGrid;
  int RlegsGridBoxX = 95, RlegsGridBoxY = 80;
  boolean earsGrid;
  int earsGridBoxX = 95, earsGridBoxY = 100;
  boolean TailLGrid;
  int TailLGridBoxX = 95, TailLGridBoxY = 120;
  boolean TailSGrid;
  int TailSGridBoxX = 95, TailSGridBoxY = 140;
  boolean maneGrid;
  int maneGridBoxX = 95, maneGridBoxY = 160;
  
  //Config Box
  boolean configBox;
  //Body
  boolean boxBody = false;
  int bodyBoxBoxX = 130, bodyBoxBoxY = 20;
  
  //Head
  boolean boxHead = false;
  int headBoxBoxX = 130,headBoxBoxY = 40;
  
  //Legs
  boolean boxLegs = false;
  int legsBoxBoxX = 130, legsBoxBoxY = 60;
  
  //Ears
  boolean boxEars = false;
  int earsBoxBoxX = 130, earsBoxBoxY = 80;
  
  //TailL
  boolean boxTailL = false;
  int TailLBoxBoxX = 130, TailLBoxBoxY = 100;
  
  //TailS
  boolean boxTailS = false;
  int TailSBoxBoxX = 130, TailSBoxBoxY = 120;
  
  //Mane
  boolean boxMane = false;
  int maneBoxBoxX = 130, maneBoxBoxY = 140;
                                //Body 8 by 8 by 4
  PGraphics offscreen;          //Tail 4 by 4 by 4
  PImage skin;                  //Leg 4 by 4 by 12

  public void settings()
  {
    // The 682 by 350 window puts the centre at 341,175, which is used for the canvas frame, the
    // spin area and the model origin. P3D is needed for rotateX, rotateZ, lights and box.
    size(682, 350, P3D); 
  }

  public void setup()
  {
    // The skin must exist before the first draw, because draw calls offscreen.beginDraw and the
    // part methods read offscreen.pixels with no null check.
    loadSkin();
  
  } 
  
  //In Progress
  public void draw() 
  {
    // Processing resets lighting each frame, so lights() is called at the top of draw to shade the
    // box faces drawn later in the frame.
    lights();
    // Debug trace printed once per frame: mouse position, accumulated drag, and the click and
    // auto-reload flags.
    println("mouse:" + mouseX + "," + mouseY + " direction:" + directionX + "," + directionY + " " + mouseClick + " Auto-Load: " + autoLoad);
    
    //Background
    background(bg);
    
    //Canvas
    stroke(0); strokeWeight(1);
    // Four lines frame a 280 by 320 preview area around the window centre. With width 682 and
    // height 350 they run from x 201 to 481 and from y 15 to 335.
    line(width/2 + 140,height/2 - 160, width/2 + 140,height/2 + 160);
    line(width/2 - 140,height/2 - 160, width/2 - 140, height/2 + 160);
    line(width/2 - 140,height/2 - 160, width/2 + 140,height/2 - 160);
    line(width/2- 140,height/2 + 160, width/2 + 140,height/2 + 160);
    
    //Menu Bar
    fill(255);
    // White header strip 15 pixels tall. Its text labels line up with the hit regions tested in
    // menuBar and loader.
    rect(0,0,width,15);                   //Use TriangleDec Fuctions
    fill(0); textSize(14);
    text("Hide/Show",11,13);
    text("Grid",102,13);
    text("Reload",140,13);
    text("Auto-Reload (may cause lag)",210,13);
    
    //Load skin
    // Start offscreen drawing:
    offscreen.beginDraw();
    offscreen.updatePixels(); // not sure what this does
    // Finish offscreen drawing:
    offscreen.endDraw();
    
    // Header clicks are handled before the panels draw, so a panel opened by this click appears in
    // the same frame. Its checkboxes start at y 20, so they cannot catch the same header click,
    // which lies below y 15.
    menuBar(); //Clicked
    
    // menuBar clears the other panel flags when it opens one, so at most one panel is open. Each
    // branch draws either the open or the closed arrow for its panel.
    if(configShow)
    {
      
      strokeWeight(1); fill(0);
      // Downward arrow marks the open panel; the else branch draws a right-pointing arrow in the
      // same spot when the panel is closed.
      triangle(2,7,6,12,11,7);
      fill(255); stroke(0);
      // Panel background, 100 wide and 165 tall from y 15, drawn before the checkboxes so they
      // paint over it.
      rect(0,15,100,165);
       
      strokeWeight(2);
      // Each checkbox call both draws the box and toggles its flag if this frame's click falls
      // inside it. Layout comes from the position fields, not from call order, so Mane is called
      // third but appears in the last row at y 160.
      showBodyBox(showBodyBoxX,showBodyBoxY);
      fill(0); text("Body",showBodyBoxX + 20,showBodyBoxY + 13);
      
      strokeWeight(2);
      showHeadBox(showHeadBoxX,showHeadBoxY);
      fill(0); text("Head",showHeadBoxX + 20,showHeadBoxY + 13);  
      
      strokeWeight(2);
      showManeBox(showManeBoxX,showManeBoxY);
      fill(0); text("Mane",showManeBoxX + 20,showManeBoxY + 13);
      
      strokeWeight(2);
      showLLegsBox(showLLegsBoxX,showLLegsBoxY);
      fill(0); text("Left Legs",showLLegsBoxX + 20,showLLegsBoxY + 13);
      
      strokeWeight(2);
      showRLegsBox(showRLegsBoxX,showRLegsBoxY);
      fill(0); text("Right Legs",showRLegsBoxX + 20,showRLegsBoxY + 13);
    
      strokeWeight(2);
      showTailSBox(showTailSBoxX,showTailSBoxY);
      fill(0); text("Tail 1",showTailSBoxX + 20,showTailSBoxY + 13);  
       
      strokeWeight(2);
      showTailLBox(showTailLBoxX,showTailLBoxY);
      fill(0); text("Tail 2",showTailLBoxX + 20,showTailLBoxY + 13); 
      
      strokeWeight(2);
      showEarsBox(showEarsBoxX,showEarsBoxY);
      fill(0); text("Ears",showEarsBoxX + 20,showEarsBoxY + 13);    
                  
    }
    else
    {
      strokeWeight(1);
      fill(0);
      triangle(4,1,4,12,9,7);
    }
    
    // loader runs after the Show panel and before the Grid panel. It draws the auto-reload dot,
    // handles the Reload and auto-reload clicks, and may reload the skin on every frame.
    loader();
    
    //Overlay grid
    if(configGrid)
    {
      strokeWeight(1); fill(0);
      triangle(91,7,96,12,101,7);
      
      fill(255); stroke(0);
      // The Grid panel spans x 90 to 200 and overlaps the Show panel's right edge by 10 pixels.
      // Opening it makes menuBar close the Show panel, so the two are never drawn together.
      rect(90,15,110,165);
      
      
      
      // A hidden part gets no checkbox, only a gray label (fill 100). Its grid flag therefore
      // cannot change while the part is hidden; it keeps its old value and takes effect again once
      // the part is shown.
      if(showBody)    //Show/Hide
      {
        strokeWeight(2);
        bodyGridBox(bodyGridBoxX,bodyGridBoxY);
        fill(0); text("Body",bodyGridBoxX + 20,bodyGridBoxY + 13);
      }else{fill(100); text("Body",bodyGridBoxX + 20,bodyGridBoxY + 13);}
     
     
      if(showHead)
      {
        strokeWeight(2);
        headGridBox(headGridBoxX,headGridBoxY);
        fill(0); text("Head",headGridBoxX + 20,headGridBoxY + 13);  
      }else{fill(100); text("Head",headGridBoxX + 20,headGridBoxY + 13);}
      
      
      if(showMane)    //Mane
      {
        strokeWeight(2);
        maneGridBox(maneGridBoxX,maneGridBoxY);
        fill(0); text("Mane",maneGridBoxX + 20,maneGridBoxY + 13);
      }else{fill(100); text("Mane",maneGridBoxX + 20,maneGridBoxY + 13);}  
     
     
      if(showLLegs)     //Left Legs
      {
        strokeWeight(2);
        LlegsGridBox(LlegsGridBoxX,LlegsGridBoxY);
        fill(0); text("Left Legs",LlegsGridBoxX + 20,LlegsGridBoxY + 13);
      }else{fill(100); text("Left Legs",LlegsGridBoxX + 20,LlegsGridBoxY + 13);}
     
     
      if(showRLegs) //Right Legs
      {
        strokeWeight(2);
        RlegsGridBox(RlegsGridBoxX,RlegsGridBoxY);
        fill(0); text("Right Legs",RlegsGridBoxX + 20,RlegsGridBoxY + 13);
      }else{fill(100); text("Right Legs",RlegsGridBoxX + 20,RlegsGridBoxY + 13);}
    
    
      if(showTailS)     //TailS
      {
        strokeWeight(2);
        TailSGridBox(TailSGridBoxX,TailSGridBoxY);
        fill(0); text("TailS",TailSGridBoxX + 20,TailSGridBoxY + 13);  
      }else{fill(100); text("TailS",TailSGridBoxX + 20,TailSGridBoxY + 13);}  
       
      if(showTailL)   //TailL
      {
        strokeWeight(2);
        TailLGridBox(TailLGridBoxX,TailLGridBoxY);
        fill(0); text("TailL",TailLGridBoxX + 20,TailLGridBoxY + 13); 
      }else{fill(100); text("TailL",TailLGridBoxX + 20,TailLGridBoxY + 13);}
      
      if(showEars)    //Ears
      {
        stroke(2);
        earsGridBox(earsGridBoxX,earsGridBoxY);
        fill(0); text("Ears",earsGridBoxX + 20,earsGridBoxY + 13);    
      }else{fill(100); text("Ears",earsGridBoxX + 20,earsGridBoxY + 13);}     
    }
    else
    {
      strokeWeight(1);
      fill(0);
      noStroke();
      // Right-pointing arrow for the closed Grid panel, drawn without stroke.
      triangle(93,1,93,12,98,7);
    }
    
    // Everything from here to the matching popMatrix is in model space centred in the window, so
    // the 2D header and panels drawn above are not rotated.
    pushMatrix();
    
    //Grid Overlays Base positions
    translate(width/2,height/2,0);
    
      //Spin
      if(width/2 - 150 < mouseX && mouseX < width/2 + 150 && height/2 - 150 < mouseY && mouseY < height/2 + 150)
      {
        // Spinning happens only while the mouse is inside the 300 by 300 square around the centre
        // (x 191 to 491, y 25 to 325 in this window), the button is held, and no editor or color
        // focus flag is set. Each frame subtracts the mouse movement since the previous frame, so
        // dragging 10 pixels right lowers directionX by 10.
        if(!EditorFocus && mouseDown && !RFocus && !BFocus && !GFocus)
        {
          // SpinFocus is set while dragging. The else branch clears it only when the mouse is
          // inside the square, so moving out of the square mid-drag leaves it true.
          SpinFocus = true;
          directionX -= (mouseX - pmouseX);
          directionY-= (mouseY - pmouseY);
        }//Buttons
        else{SpinFocus = false;}
      }
      //Allows Bast under to be clicked on
      
      
      
    //Rotate Directions, Under Drag
    rotateX(directionY * PI/height);
    // Horizontal drag is scaled four times: each unit of directionX turns the model 4 * PI / 682,
    // about 0.018 radians, while each unit of directionY in the rotateX call above tilts it PI /
    // 350, about 0.009. With directionX at 0, the added PI turns the model half a turn about Z.
    rotateZ( (directionX * 4) * PI/width + PI);
    
    
    noFill();
    stroke(0);
    strokeWeight(2);
    
    // Calling noStroke before each part resets the outline state, so one part's grid setting does
    // not carry over to the next part drawn.
    noStroke();
    
    if(showBody)    //Show/Hide
    {
     
      // stroke(0) turns on outlines for every texel box the part draws next, and those outlines
      // are what show the texel grid.
      if(bodyGrid) {stroke(0);} // Grid
       
      body(); 
    }
    noStroke();
    if(showHead)
    {
     
      if(headGrid) {stroke(0);} // Grid
      
      
      head();    
    }
    noStroke();
    if(showMane)    //Mane
    {
      
      
      if(maneGrid) {stroke(0);} // Grid
      else {noStroke();}
      mane();   
    }
    
    noStroke();
    if(showLLegs)     //Left Legs
    {
      
      if(LlegsGrid) {stroke(0);} // Grid
       //Leg1
       //Leg4
      legHL();
      // The left hind and front legs share one visibility flag and one grid flag, so they are
      // always hidden or outlined together.
      legFL();
    }
    
    noStroke();
    
    if(showRLegs) //Right Legs
    {
      
      
      if(RlegsGrid) {stroke(0);} // Grid
      //Leg2
      //Leg3 
      legHR();   
      legFR();
    }
    
    noStroke();
    if(showTailL)   //TailL
    {
    
      if(TailLGrid) {stroke(0);} // Grid
      TailL();    
    }
  
    // TailS gets its own matrix, so its extra shift of 0,70,24 and its tilt of -PI/3 (minus 60
    // degrees) apply only to it and not to the ears drawn after it.
    pushMatrix();
    
      //TailS Translations before broad TailS grid override
      translate(0,70,24);
      rotateX(-PI/3);
      
      noStroke();
      if(showTailS)     //TailS
      {
         
        if(TailSGrid) {stroke(0);} // Grid
        
        
        TailS();  
      }
    popMatrix();
    
    
    
    noStroke();
    
    if(showEars)    //Ears
    {
      
      if(earsGrid) {stroke(0);} // Grid
      earL(); 
      earR(); 
    }
     
     
  // Pairs with the pushMatrix before the centre translate, removing the model rotation before the
  // frame ends.
  popMatrix();   
   
    // Clearing the flags last makes a click live for exactly one frame. A widget that saw the
    // click but did not consume it cannot react to it again on the next frame.
    mouseClick = false; mouseMove = false;
  }

  /*************************************
  /************Project Code*************
  /*************************************/
  
  //Input based functions
  public void mousePressed(){ mouseDown = true;}
  /**
   * mouseDown follows the button state and drives spinning in draw, separately from the one-frame
   * click flag.
   */
  public void mouseReleased(){ mouseDown = false;  }
  /**
   * Processing calls mouseClicked after a press and release. The flag stays set until a widget
   * consumes it or draw ends.
   */
  public void mouseClicked(){ mouseClick = true;}        
  public void mouseMoved() { mouseMove = true; }
  
  /**
   * Draws the auto-reload indicator next to its header label and handles two header regions. The
   * circle area at x 197 to 210 toggles autoLoad, and the Reload label at 135 to 190 reloads the
   * skin once.
   */
  public void loader()
  {
    fill(255); stroke(0); strokeWeight(2);
    ellipse(202,8,10,10);
    // The if and else-if test the same region with opposite autoLoad states, so one click flips
    // the flag exactly once. Clearing mouseClick also stops any later widget in this frame from
    // using the click.
    if(mouseClick && autoLoad && 197 < mouseX && mouseX < 210 && mouseY > 0 && mouseY < 15) // real textures
    {
      autoLoad = false;
      mouseClick = false;
    }
    else if(mouseClick && !autoLoad && 197 < mouseX && mouseX < 210 && mouseY > 0 && mouseY < 15)
    {
      autoLoad = true;
      mouseClick = false;
    }
    
    // The Reload region 135..190 is cut out of menuBar's 130..195 Box region, so the click only
    // reloads.
    if(mouseClick && 135 < mouseX && mouseX < 190 && mouseY > 0 && mouseY < 15)
    {
      // The Reload click is not consumed here, so it reaches the Grid panel checkboxes drawn
      // afterwards. Their boxes lie below the header, though, so they cannot match a header click.
      loadSkin();
    }
    
    if(autoLoad)
    {
      fill(0);
      ellipse(202,8,5,5);
      // With autoLoad on, skin.png is read from disk and a new offscreen buffer is created every
      // frame, so changes to the file appear without pressing Reload. The small black dot shows
      // the mode is on.
      loadSkin();
    }
  }
  
  /**
   * Replaces both skin and offscreen on every call. The image is loaded and painted as the
   * background of a fresh 64 by 32 P2D buffer. The part methods index this buffer assuming exactly
   * that 64 pixel width.
   */
  public void loadSkin()
  {
    skin = loadImage("skin.png");
    offscreen = createGraphics(64, 32, P2D);
    offscreen.beginDraw();
    // In Processing, background(PImage) expects an image the same size as the target, so skin.png
    // is expected to be 64 by 32.
    offscreen.background(skin);
    offscreen.endDraw();
  }
  
  /**
   * Checkbox for body visibility: it draws a 15 by 15 box, toggles showBody if this frame's click
   * lands strictly inside, and then draws the tick. Because the tick is drawn after the toggle, it
   * shows the new state in the same frame. When the flag is off, the tick is drawn with noStroke
   * and stays invisible.
   */
  public void showBodyBox(int x, int y)
  {
    fill(255); stroke(0);
    rect(x,y,15,15);
       
       // Bounds are strict, so a click exactly on x or x + 15 (the box border) is ignored.
       // Consuming mouseClick keeps any later widget in this frame from toggling too.
       if(mouseClick && showBody && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        showBody = false;
        mouseClick = false;
      }
      else if(mouseClick && !showBody && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        showBody = true;
        mouseClick = false;
      }
      
      
      
      if(showBody)
        stroke(0);
      else
        noStroke();
      // Two strokes form the tick: from (x+2, y+6) down to (x+5, y+13), then up to (x+13, y+2).
      // For the body box at 5,20 that is 7,26 to 10,33 to 18,22.
      line(x + 2,y + 6,x + 5,y + 13);
      line(x + 5,y + 13,x + 13,y + 2);
  }
  
  /**
   * Same draw, toggle and tick pattern as showBodyBox, applied to the head's visibility flag.
   */
  public void showHeadBox(int x, int y)
  {
    fill(255); stroke(0);
    rect(x,y,15,15);
       
       if(mouseClick && showHead && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        showHead = false;
        mouseClick = false;
      }
      else if(mouseClick && !showHead && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        showHead = true;
        mouseClick = false;
      }
      
      if(showHead)
        stroke(0);
      else
        noStroke();
      line(x + 2,y + 6,x + 5,y + 13);
      line(x + 5,y + 13,x + 13,y + 2);
  }
  
  /**
   * Same pattern for the left legs; this single flag controls both legHL and legFL.
   */
  public void showLLegsBox(int x, int y)
  {
    fill(255); stroke(0);
    rect(x,y,15,15);
       
       if(mouseClick && showLLegs && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        showLLegs = false;
        mouseClick = false;
      }
      else if(mouseClick && !showLLegs && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        showLLegs = true;
        mouseClick = false;
      }
      
      if(showLLegs)
        stroke(0);
      else
        noStroke();
      line(x + 2,y + 6,x + 5,y + 13);
      line(x + 5,y + 13,x + 13,y + 2);
  }
  
  /**
   * Same pattern for the right legs; this single flag controls both legHR and legFR.
   */
  public void showRLegsBox(int x, int y)
  {
    fill(255); stroke(0);
    rect(x,y,15,15);
       
       if(mouseClick && showRLegs && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        showRLegs = false;
        mouseClick = false;
      }
      else if(mouseClick && !showRLegs && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        showRLegs = true;
        mouseClick = false;
      }
      
      if(showRLegs)
        stroke(0);
      else
        noStroke();
      line(x + 2,y + 6,x + 5,y + 13);
      line(x + 5,y + 13,x + 13,y + 2);
  }
  
  /**
   * Same pattern for TailS. Hiding it skips only the TailS call; draw still pushes and pops that
   * part's transform.
   */
  public void showTailSBox(int x, int y)
  {
    fill(255); stroke(0);
    rect(x,y,15,15);
       
      if(mouseClick && showTailS && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        showTailS = false;
        mouseClick = false;
      }
      else if(mouseClick && !showTailS && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        showTailS = true;
        mouseClick = false;
      }
      
      if(showTailS)
        stroke(0);
      else
        noStroke();
      line(x + 2,y + 6,x + 5,y + 13);
      line(x + 5,y + 13,x + 13,y + 2);
  }
  
  /**
   * Same pattern for TailL's visibility flag.
   */
  public void showTailLBox(int x, int y)
  {
    fill(255); stroke(0);
    rect(x,y,15,15);
       
      if(mouseClick && showTailL && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        showTailL = false;
        mouseClick = false;
      }
      else if(mouseClick && !showTailL && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        showTailL = true;
        mouseClick = false;
      }
      
      if(showTailL)
        stroke(0);
      else
        noStroke();
      line(x + 2,y + 6,x + 5,y + 13);
      line(x + 5,y + 13,x + 13,y + 2);  
  }
  
  /**
   * Same pattern for the ears; this flag controls both earL and earR.
   */
  public void showEarsBox(int x, int y)
  {
    fill(255); stroke(0);
    rect(x,y,15,15);
       
      if(mouseClick && showEars && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        showEars = false;
        mouseClick = false;
      }
      else if(mouseClick && !showEars && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        showEars = true;
        mouseClick = false;
      }
      
      if(showEars)
        stroke(0);
      else
        noStroke();
      line(x + 2,y + 6,x + 5,y + 13);
      line(x + 5,y + 13,x + 13,y + 2);    
  }
  
  /**
   * Same pattern for the mane's visibility flag.
   */
  public void showManeBox(int x, int y)
  {
    fill(255); stroke(0);
    rect(x,y,15,15);
       
      if(mouseClick && showMane && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        showMane = false;
        mouseClick = false;
      }
      else if(mouseClick && !showMane && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        showMane = true;
        mouseClick = false;
      }
      
      if(showMane)
        stroke(0);
      else
        noStroke();
      line(x + 2,y + 6,x + 5,y + 13);
      line(x + 5,y + 13,x + 13,y + 2);  
  }
  
  /**
   * Toggles maneGrid the same way. draw calls it only while showMane is true, so a hidden mane's
   * grid flag cannot change.
   */
  public void maneGridBox(int x, int y)
  {
    fill(255); stroke(0);
    rect(x,y,15,15);
       
      if(mouseClick && maneGrid && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        maneGrid = false;
        mouseClick = false;
      }
      else if(mouseClick && !maneGrid && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        maneGrid = true;
        mouseClick = false;
      }
      
      if(maneGrid)
        stroke(0);
      else
        noStroke();
      line(x + 2,y + 6,x + 5,y + 13);
      line(x + 5,y + 13,x + 13,y + 2);    
  }
  
  /**
   * This grid box sets strokeWeight(2) itself, so its border weight does not depend on whatever
   * weight draw set before the call.
   */
  public void bodyGridBox(int x, int y)
  {
    fill(255); stroke(0); strokeWeight(2);
    rect(x,y,15,15);
       
      if(mouseClick && bodyGrid && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        bodyGrid = false;
        mouseClick = false;
      }
      else if(mouseClick && !bodyGrid && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        bodyGrid = true;
        mouseClick = false;
      }
      
      if(bodyGrid)
        stroke(0);
      else
        noStroke();
      line(x + 2,y + 6,x + 5,y + 13);
      line(x + 5,y + 13,x + 13,y + 2);      
  }
  
  /**
   * Grid toggle for the head, using the same strict-bounds test and click consumption as the other
   * checkboxes.
   */
  public void headGridBox(int x, int y)
  {
    fill(255); stroke(0); strokeWeight(2);
    rect(x,y,15,15);
    
      if(mouseClick && headGrid && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        headGrid = false;
        mouseClick = false;
      }
      else if(mouseClick && !headGrid && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        headGrid = true;
        mouseClick = false;
      }
      
      if(headGrid)
        stroke(0);
      else
        noStroke();
      line(x + 2,y + 6,x + 5,y + 13);
      line(x + 5,y + 13,x + 13,y + 2);      
  }
  
  /**
   * Grid toggle for both left legs. Its tick reflects LlegsGrid after any toggle in this frame.
   */
  public void LlegsGridBox(int x, int y)
  {
    fill(255); stroke(0); strokeWeight(2);
    rect(x,y,15,15);
       
       if(mouseClick && LlegsGrid && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        LlegsGrid = false;
        mouseClick = false;
      }
      else if(mouseClick && !LlegsGrid && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        LlegsGrid = true;
        mouseClick = false;
      }
      
      if(LlegsGrid)
        stroke(0);
      else
        noStroke();
      line(x + 2,y + 6,x + 5,y + 13);
      line(x + 5,y + 13,x + 13,y + 2);      
  }
  
  /**
   * Grid toggle for both right legs, same pattern.
   */
  public void RlegsGridBox(int x, int y)
  {
    fill(255); stroke(0); strokeWeight(2);
    rect(x,y,15,15);
       
       if(mouseClick && RlegsGrid && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        RlegsGrid = false;
        mouseClick = false;
      }
      else if(mouseClick && !RlegsGrid && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        RlegsGrid = true;
        mouseClick = false;
      }
      
      if(RlegsGrid)
        stroke(0);
      else
        noStroke();
      line(x + 2,y + 6,x + 5,y + 13);
      line(x + 5,y + 13,x + 13,y + 2);      
  }
  
  /**
   * Grid toggle for TailS; draw reads TailSGrid inside that part's own pushed matrix.
   */
  public void TailSGridBox(int x, int y)
  {
    fill(255); stroke(0); strokeWeight(2);
    rect(x,y,15,15);
       
       if(mouseClick && TailSGrid && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        TailSGrid = false;
        mouseClick = false;
      }
      else if(mouseClick && !TailSGrid && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        TailSGrid = true;
        mouseClick = false;
      }
      
      if(TailSGrid)
        stroke(0);
      else
        noStroke();
      line(x + 2,y + 6,x + 5,y + 13);
      line(x + 5,y + 13,x + 13,y + 2);      
  }
  
  /**
   * Grid toggle for TailL, same pattern.
   */
  public void TailLGridBox(int x, int y)
  {
    fill(255); stroke(0); strokeWeight(2);
    rect(x,y,15,15);
       
       if(mouseClick && TailLGrid && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        TailLGrid = false;
        mouseClick = false;
      }
      else if(mouseClick && !TailLGrid && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        TailLGrid = true;
        mouseClick = false;
      }
      
      if(TailLGrid)
        stroke(0);
      else
        noStroke();
      line(x + 2,y + 6,x + 5,y + 13);
      line(x + 5,y + 13,x + 13,y + 2);      
  }
  
  /**
   * Grid toggle shared by both ears.
   */
  public void earsGridBox(int x, int y)
  {
    fill(255); stroke(0); strokeWeight(2);
    rect(x,y,15,15);
    
      if(mouseClick && earsGrid && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        earsGrid = false;
        mouseClick = false;
      }
      else if(mouseClick && !earsGrid && x < mouseX && mouseX < x + 15 && y < mouseY && mouseY < y + 15)
      {
        earsGrid = true;
        mouseClick = false;
      }
      
      if(earsGrid)
        stroke(0);
      else
        noStroke();
      line(x + 2,y + 6,x + 5,y + 13);
      line(x + 5,y + 13,x + 13,y + 2);      
  }
  
  /**
   * Three header regions: 0..85, 85..130 and 130..195, less the Reload label's 135..190. Opening
   * one closes the other two, so at most one panel is open; clicking the open one just closes it.
   * The bounds are strict, so x=85 or x=130 hits nothing.
   */
  public void menuBar()
  {
    if(mouseClick)
      {
        // Bounds are strict on both axes: y must be 1 to 14. Clicking at 50,8 while the Show panel
        // is closed opens it and closes the other two; clicking there again only closes it.
        if(mouseX > 0 && mouseX < 85 && mouseY > 0 && mouseY < 15)
        {
          
          if(configShow)
          {
            configShow = false;
          } 
          else
          {
            configShow = true;
            configGrid = false;
            configBox = false;
          }   
        }
        
        if(85 < mouseX && mouseX < 130 && mouseY > 0 && mouseY < 15)
        {
          
          if(configGrid)
          {
            configGrid = false;
          } 
          else
          {
            configGrid = true;
            configBox = false;
            configShow = false;
          }
        }
        
        // The Reload label is excluded, so a click at 150,8 reloads in loader without touching
        // this panel. Only x 131 to 134 and 191 to 194 toggle it.
        if(130 < mouseX && mouseX < 195 && mouseY > 0 && mouseY < 15 && !(135 < mouseX && mouseX < 190))
        {
          if(configBox)
          {
            configBox = false;
          } 
          else
          {
            configBox = true;
            configGrid = false;
            configShow = false;
          }
        }
      }   
  }
  
  //Completed    
  //Skin pixels are read as pixels[x + y * 64] from the 64x32 offscreen buffer
  public void earL()   //Facing back
  {
    // Each block draws one face as a grid of zero-thickness boxes, one per texel, each 8 units
    // square. The inner loop steps one cell along one axis; the outer loop steps back over the
    // whole run and moves one cell sideways. This face starts at 28,-36,112, places row 1 at y
    // -44, then moves to x 20 for column 1, reading texels 14 to 15 by 16 to 17.
    pushMatrix();
      translate(28,-36,112);    // + 24 for tail 40
        for(int col = 0; col < 2; col++)
        {
          for(int row = 0; row < 2; row++)
          {
            fill(offscreen.pixels[(14 + col) + (16 + row) * 64]);
            box(8,8,0);
            translate(0,-8,0);
          }
          translate(-8,16,0);
        }
    popMatrix();
    
    
    pushMatrix();
      translate(16,-36,108); 
        for(int col = 0; col < 2; col++)
        {
          for(int row = 0; row < 2; row++)
          {
            // This side face at x 16 counts texel columns down from 17. The opposite side at x 32
            // reads 12 to 13 forward, so the two sides are mirrored.
            fill(offscreen.pixels[(17 - col) + (18 + row) * 64]);
            box(0,8,8);
            translate(0,0,-8);
          }
          translate(0,-8,16);
        }
    popMatrix();
    
    pushMatrix();
      translate(32,-36,108); 
        for(int col = 0; col < 2; col++)
        {
          for(int row = 0; row < 2; row++)
          {
            fill(offscreen.pixels[(12 + col) + (18 + row) * 64]);
            box(0,8,8);
            translate(0,0,-8);
          }
          translate(0,-8,16);
        }
    popMatrix();
    
    pushMatrix();
      translate(28,-48,108); 
        for(int col = 0; col < 2; col++)
        {
          for(int row = 0; row < 2; row++)
          {
           // The faces at y -48 and y -32 both read texel rows 18 and 19. One reads columns 14 to
           // 15 forward; the other reads columns 19 to 18 backward.
           fill(offscreen.pixels[(14 + col) + (18 + row) * 64]);
            box(8,0,8);
            translate(0,0,-8);
          }
          translate(-8,0,16);
        }
    popMatrix();
    
    pushMatrix();
      translate(28,-32,108); 
        for(int col = 0; col < 2; col++)
        {
          for(int row = 0; row < 2; row++)
          {
     
            fill(offscreen.pixels[(19 - col) + (18 + row) * 64]);
            box(8,0,8);
            translate(0,0,-8); 
          }  
          translate(-8,0,16);
        }
    popMatrix();
  }
    
  public void earR()    //Facing back
  {
    // Mirror placement of earL on the negative x side (faces at x -20 and -28 instead of 28 and
    // 20), using identical texel indices, so both ears show the same texture.
    pushMatrix();
      translate(-20,-36,112);    // + 24 for tail 40
        for(int col = 0; col < 2; col++)
        {
          for(int row = 0; row < 2; row++)
          {
            fill(offscreen.pixels[(14 + col) + (16 + row) * 64]);
            box(8,8,0);
            translate(0,-8,0);
          }
          translate(-8,16,0);
        }
    popMatrix();
    
    pushMatrix();
      translate(-16,-36,108);
        for(int col = 0; col < 2; col++)
      {
        for(int row = 0; row < 2; row++)
        {
          fill(offscreen.pixels[(17 - col) + (18 + row) * 64]);
          box(0,8,8);
          translate(0,0,-8);
        }
        translate(0,-8,16);
      }
    popMatrix();
    
    pushMatrix();
      translate(-32,-36,108);
        for(int col = 0; col < 2; col++)
      {
        for(int row = 0; row < 2; row++)
        {
          fill(offscreen.pixels[(12 + col) + (18 + row) * 64]);
          box(0,8,8);
          translate(0,0,-8);
        }
        translate(0,-8,16);
      }
    popMatrix();

    pushMatrix();
      translate(-20,-48,108);
        for(int col = 0; col < 2; col++)
      {
        for(int row = 0; row < 2; row++)
        {
          fill(offscreen.pixels[(14 + col) + (18 + row) * 64]);
          box(8,0,8);
          translate(0,0,-8);
        }
        translate(-8,0,16);
      }
    popMatrix();
    
    pushMatrix();
      translate(-20,-32,108);
        for(int col = 0; col < 2; col++)
      {
        for(int row = 0; row < 2; row++)
        {
          fill(offscreen.pixels[(19 - col) + (18 + row) * 64]);
          box(8,0,8);
          translate(0,0,-8);
        }
        translate(-8,0,16);
      }
    popMatrix();
  }
  
  public void TailS() //Facing out at Default for testing
  {
    // Texel columns here add 32, which puts this piece in the right half of the 64 pixel wide
    // skin. The face at x 8 reads rows 1 then 0 (1 - row), flipping that strip vertically.
    pushMatrix();
      translate(8,4,24); 
        for(int col = 0; col < 2; col++)
        {
          for(int row = 0; row < 2; row++)
          {
            fill(offscreen.pixels[(5 + 32 - col) + (1 - row) * 64]);
            box(0,8,8);
            translate(0,0,-8);
          }
          translate(0,-8,16);
        }
    popMatrix();
    
    pushMatrix();
      translate(8,4,8);
        for(int col = 0; col < 2; col++)
        {
          // Six rows of 8 units cover z 8 down to -32. The outer translate of 48 undoes the six
          // steps plus one, returning to z 8 before the next column.
          for(int row = 0; row < 6; row++)
          {
            fill(offscreen.pixels[(3 + 32 - col) + (2 + row) * 64]);
            box(0,8,8);
            translate(0,0,-8);
          }
          translate(0,-8,48);
        }
    popMatrix();
    
    pushMatrix();
      translate(-8,4,24);
        for(int col = 0; col < 2; col++)
        {
          for(int row = 0; row < 2; row++)
          {
            fill(offscreen.pixels[(5 + 32 - col) + (1 - row) * 64]);
            box(0,8,8);
            translate(0,0,-8);
          }
          translate(0,-8,16);
        }
    popMatrix();
    
    pushMatrix();
      translate(-8,4,8);
        for(int col = 0; col < 2; col++)
        {
          for(int row = 0; row < 6; row++)
          {
            fill(offscreen.pixels[(3 + 32 - col) + (2 + row) * 64]);
            box(0,8,8);
            translate(0,0,-8);
          }
          translate(0,-8,48);
        }
    popMatrix();
    
    pushMatrix();
      translate(4,-8,24);
        for(int col = 0; col < 2; col++)
        {
        
          // Eight rows span z 24 down to -32, the combined length of the 2-row and 6-row side
          // strips above, so the faces at y -8 and y 8 run the full tail length.
          for(int row = 0; row < 8; row++) //8  rows 2 columns
          {
            fill(offscreen.pixels[(0 + 32 + col) + (0 + row) * 64]);
            box(8,0,8);
            translate(0,0,-8);
          }
          translate(-8,0,64);
        }
    popMatrix();
    
    pushMatrix();
      translate(4,8,24);
        for(int col = 0; col < 2; col++)
        {
          for(int row = 0; row < 8; row++) //8 rows 2 columns
          {
            fill(offscreen.pixels[(0 + 32 + col) + (0 + row) * 64]);
            box(8,0,8);
            translate(0,0,-8);
          }
          translate(-8,0,64);
        }
    popMatrix();
  }
  
  public void TailL() //Facing out at Default for testing
  {
    // TailL is a 4 by 4 by 16 cell block with end caps at z 48 and -80. Each long face is drawn as
    // two 8-row halves, z 44 to -12 and z -20 to -76, that read the same 4 by 8 texels, so the
    // texture repeats along the length. The caps read rows 4 down to 1.
    pushMatrix();
      translate(12,108,48); 
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 4; row++)
          {
            fill(offscreen.pixels[(0 + 32 + col) + (4 - row) * 64]);
            box(8,8,0);
            translate(0,-8,0);
          }
          translate(-8,32,0);
        }
    popMatrix();
    
    pushMatrix();
      translate(12,108,-80);  
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 4; row++)
          {
            fill(offscreen.pixels[(0 + 32 + col) + (4 - row) * 64]);
            box(8,8,0);
            translate(0,-8,0);
          }
          translate(-8,32,0);
        }
    popMatrix();
    
    pushMatrix();
      translate(16,108,44);  
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 8; row++) //8 rows 4 columns
          {
            fill(offscreen.pixels[(7 + 32 - col) + row * 64]);
            box(0,8,8);
            translate(0,0,-8);
          }
          translate(0,-8,64);
        }
    popMatrix();
    
    pushMatrix();
      translate(16,108,-20);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 8; row++) //8 rows 4 columns
          {
            fill(offscreen.pixels[(7 + 32 - col) + row * 64]);
            box(0,8,8);
            translate(0,0,-8);
          }
          translate(0,-8,64);
        }
    popMatrix();
    
    pushMatrix();
      translate(-16,108,44);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 8; row++) //8 rows 4 columns
          {
            fill(offscreen.pixels[(7 + 32 - col) + row * 64]);
            box(0,8,8);
            translate(0,0,-8);
          }
          translate(0,-8,64);
        }
    popMatrix();
    
    pushMatrix();
      translate(-16,108,-20);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 8; row++) //8 rows 4 columns
          {
            fill(offscreen.pixels[(7 + 32 - col) + row * 64]);
            box(0,8,8);
            translate(0,0,-8);
          }
          translate(0,-8,64);
        }
    popMatrix();
    
    pushMatrix();
      translate(12,112,44);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 8; row++) //8 rows 4 columns
          {
            fill(offscreen.pixels[(0 + 32 + col) + row * 64]);
            box(8,0,8);
            translate(0,0,-8);
          }
          translate(-8,0,64);
        }
    popMatrix();
    
    pushMatrix();
      translate(12,112,-20);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 8; row++) //8 rows 4 columns
          {
            fill(offscreen.pixels[(0 + 32 + col) + row * 64]);
            box(8,0,8);
            translate(0,0,-8);
          }
          translate(-8,0,64);
        }
    popMatrix();
    
    pushMatrix();
      translate(12,80,44);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 8; row++) //8 rows 4 columns
          {
            fill(offscreen.pixels[(0 + 32 + col) + row * 64]);
            box(8,0,8);
            translate(0,0,-8);
          }
          translate(-8,0,64);
        }
    popMatrix();
    
    pushMatrix();
      translate(12,80,-20);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 8; row++) //8 rows 4 columns
          {
            fill(offscreen.pixels[(0 + 32 + col) + row * 64]);
            box(8,0,8);
            translate(0,0,-8);
          }
          translate(-8,0,64);
        }
    popMatrix();
  }

  public void legFL()             //Width x Length x Height
  {  
    // legFL is a 4 by 4 by 12 cell column occupying x -32 to 0, y -56 to -24 and z -32 down to
    // -128. It has caps at z -32 and -128 and long faces at y -56, y -24, x -32 and x 0. Each long
    // face runs 12 rows, from z -36 to -124.
    pushMatrix();
      translate(-4, -28, -32);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 4; row++)
          {
            fill(offscreen.pixels[(15 + 32 - col) + (16 + row) * 64]);
            box(8,8,0);
            translate(0,-8,0);
          }
          translate(-8,32,0);
        }
    popMatrix();  
    pushMatrix();
      translate(-4,-28,-128);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 4; row++)
          {
            fill(offscreen.pixels[(19 + 32 - col) + (19 - row) * 64]);
            box(8,8,0);
            translate(0,-8,0);
          }
          translate(-8,32,0);
        }
    popMatrix();  
    pushMatrix();
      translate(-4,-56,-36);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 12; row++)
          {
            fill(offscreen.pixels[(15 + 32 - col) + (20 + row) * 64]);
            box(8,0,8);
            translate(0,0,-8);
          }
          translate(-8,0,96);
        }
    popMatrix();
    pushMatrix();
      translate(-4,-24,-36);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 12; row++)
          {
            fill(offscreen.pixels[(20 + 32 + col) + (20 + row) * 64]);
            box(8,0,8);
            translate(0,0,-8);
          }
          translate(-8,0,96);
        }
    popMatrix();
    pushMatrix();
      translate(-32,-52,-36);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 12; row++)
          {
            fill(offscreen.pixels[(11 + 32 - col) + (20 + row) * 64]);
            box(0,8,8);
            translate(0,0,-8);
          }
          translate(0,8,96);
        }
    popMatrix();
    pushMatrix();
      translate(0,-52,-36);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 12; row++)
          {
            fill(offscreen.pixels[(16 + 32 + col) + (20 + row) * 64]);
            box(0,8,8);
            translate(0,0,-8);
          }
          translate(0,8,96);
        }
    popMatrix();
  }

  public void legFR()
  {  
    // Same layout as legFL moved to x 0 to 32. Several faces read their texel columns in the
    // opposite direction (12 + 32 + col here against 15 + 32 - col there), mirroring the texture
    // across the model.
    pushMatrix();
      translate(28,-28,-32);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 4; row++) //Ok
          {
            fill(offscreen.pixels[(12 + 32 + col) + (16 + row) * 64]);
            box(8,8,0);
            translate(0,-8,0);
          }
          translate(-8,32,0);
        }
    popMatrix();  
    pushMatrix();
      translate(28,-28,-128);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 4; row++)
          {
            fill(offscreen.pixels[(16 + 32 + col) + (19 - row) * 64]);
            box(8,8,0);
            translate(0,-8,0);
          }
          translate(-8,32,0);
        }
    popMatrix();  
    pushMatrix();
      translate(28,-56,-36);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 12; row++)
          {
            fill(offscreen.pixels[(12 + 32 + col) + (20 + row) * 64]);
            box(8,0,8);
            translate(0,0,-8);
          }
          translate(-8,0,96);
        }
    popMatrix();
    pushMatrix();
      translate(28,-24,-36);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 12; row++)
          {
            fill(offscreen.pixels[(23 + 32 - col) + (20 + row) * 64]);
            box(8,0,8);
            translate(0,0,-8);
          }
          translate(-8,0,96);
        }
    popMatrix();
    pushMatrix();
      translate(32,-52,-36);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 12; row++)
          {
            fill(offscreen.pixels[(11 + 32 - col) + (20 + row) * 64]);
            box(0,8,8);
            translate(0,0,-8);
          }
          translate(0,8,96);
        }
    popMatrix();
    pushMatrix();
      translate(0,-52,-36);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 12; row++)
          {
            fill(offscreen.pixels[(16 + 32 + col) + (20 + row) * 64]);
            box(0,8,8);
            translate(0,0,-8);
          }
          translate(0,8,96);
        }
    popMatrix();
  }

  public void legHL() //Width x Length x Height
  {  
    // Hind copy of legFL shifted 72 units along y (cap at y 44 instead of -28, sides at 16 and 48
    // instead of -56 and -24), reading the same texels.
    pushMatrix();
      translate(-4, 44, -32);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 4; row++)
          {
            fill(offscreen.pixels[(15 + 32 - col) + (16 + row) * 64]);
            box(8,8,0);
            translate(0,-8,0);
          }
          translate(-8,32,0);
        }
    popMatrix();  
    pushMatrix();
      translate(-4,44,-128);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 4; row++)
          {
            fill(offscreen.pixels[(19 + 32 - col) + (19 - row) * 64]);
            box(8,8,0);
            translate(0,-8,0);
          }
          translate(-8,32,0);
        }
    popMatrix();
    pushMatrix();
      translate(-4,16,-36);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 12; row++)
          {
            fill(offscreen.pixels[(15 + 32 - col) + (20 + row) * 64]);
            box(8,0,8);
            translate(0,0,-8);
          }
          translate(-8,0,96);
        }
    popMatrix();
    pushMatrix();
      translate(-4,48,-36);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 12; row++)
          {
            fill(offscreen.pixels[(20 + 32 + col) + (20 + row) * 64]);
            box(8,0,8);
            translate(0,0,-8);
          }
          translate(-8,0,96);
        }
    popMatrix();
    pushMatrix();
      translate(-32,20,-36);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 12; row++)
          {
            fill(offscreen.pixels[(11 + 32 - col) + (20 + row) * 64]);
            box(0,8,8);
            translate(0,0,-8);
          }
          translate(0,8,96);
        }
    popMatrix();
    pushMatrix();
      translate(0,20,-36);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 12; row++)
          {
            fill(offscreen.pixels[(16 + 32 + col) + (20 + row) * 64]);
            box(0,8,8);
            translate(0,0,-8);
          }
          translate(0,8,96);
        }
    popMatrix();
  }

  public void legHR()       //Width x Length x Height
  {  
    // Hind copy of legFR, likewise shifted 72 units along y with identical texel reads.
    pushMatrix();
      translate(28,44,-32);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 4; row++)
          {
            fill(offscreen.pixels[(12 + 32 + col) + (16 + row) * 64]);
            box(8,8,0);
            translate(0,-8,0);
          }
          translate(-8,32,0);
        }
    popMatrix();  
    pushMatrix();
      translate(28,44,-128);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 4; row++)                                   //Recheck
          {
            fill(offscreen.pixels[(16 + 32 + col) + (19 - row) * 64]);
            box(8,8,0);
            translate(0,-8,0);
          }
          translate(-8,32,0);
        }
    popMatrix(); 
    pushMatrix();
      translate(28,16,-36);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 12; row++)
          {
            fill(offscreen.pixels[(12 + 32 + col) + (20 + row) * 64]);
            box(8,0,8);
            translate(0,0,-8);
          }
          translate(-8,0,96);
        }
    popMatrix();
    pushMatrix();
      translate(28,48,-36);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 12; row++)
          {
            fill(offscreen.pixels[(23 + 32 - col) + (20 + row) * 64]);
            box(8,0,8);
            translate(0,0,-8);
          }
          translate(-8,0,96);
        }
    popMatrix();
    
    pushMatrix();
      translate(32,20,-36);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 12; row++)
          {
            fill(offscreen.pixels[(11 + 32 - col) + (20 + row) * 64]);
            box(0,8,8);
            translate(0,0,-8);
          }
          translate(0,8,96);
        }
    popMatrix();
    pushMatrix();
      translate(0,20,-36);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 12; row++)
          {
            fill(offscreen.pixels[(16 + 32 + col) + (20 + row) * 64]);
            box(0,8,8);
            translate(0,0,-8);
          }
          translate(0,8,96);
        }
    popMatrix();
  }

  public void mane() //Width x Length x Height
  {  
    // Cells here are 9 units instead of 8, so each 8 by 8 mane face is 72 units across and sits
    // just outside the 64-unit head. Half-unit offsets centre the cells: starting at 31.5, the
    // eighth cell lands at 31.5 - 7 * 9 = -31.5.
    pushMatrix();
      translate(31.5f,-32.5f,100);
        for(int col = 0; col < 8; col++)
        {
          for(int row = 0; row < 8; row++) //8 rows 8 columns                                   //Recheck
          {
            fill(offscreen.pixels[(40 + col) + row * 64]);
            box(9,9,0);
            translate(0,-9,0);
          }
          translate(-9,72,0);
        }
    popMatrix();
    pushMatrix();
      translate(-35.5f,-32.5f,96);
        for(int col = 0; col < 8; col++)
        {
          for(int row = 0; row < 8; row++) //8 rows 8 columns
          {
            fill(offscreen.pixels[(55 - col) + (8 + row) * 64]);
            box(0,9,9);
            translate(0,0,-9);
          }
          translate(0,-9,72);
        }
    popMatrix();   
    pushMatrix();
      translate(35.5f,-32.5f,96);
        for(int col = 0; col < 8; col++)
        {
          for(int row = 0; row < 8; row++) //8 rows 8 columns
          {
            fill(offscreen.pixels[(32 + col) + (8 + row) * 64]);
            box(0,9,9);
            translate(0,0,-9);
          }
          translate(0,-9,72);
        }
    popMatrix();
    pushMatrix();
      translate(31.5f,-100,96);
        for(int col = 0; col < 8; col++)
        {
          for(int row = 0; row < 8; row++) //8 rows 8 columns
          {
            // On this face at y -100, texels whose color equals bg exactly are left unfilled,
            // making holes in the mane. Pixel values include alpha, so only an opaque 200,200,200
            // texel matches.
            if(offscreen.pixels[(40 + col) + (8 + row) * 64] == bg) //Transparency
            {
              noFill();
            }else
            {
                fill(offscreen.pixels[(40 + col) + (8 + row) * 64]);
            }
            box(9,0,9);
            translate(0,0,-9);
          }
          translate(-9,0,72);
        }
    popMatrix();
     pushMatrix();
      translate(31.5f,-27.5f,96);
        for(int col = 0; col < 8; col++)
        {
          for(int row = 0; row < 8; row++) //8 rows 8 columns
          {
            fill(offscreen.pixels[(63 - col) + (8 + row) * 64]);
            box(9,0,9);
            translate(0,0,-9);
          }
          translate(-9,0,72);
        }
    popMatrix();
  }

  public void head() //complete Width x Length x Height
  {  
    // The head is an 8 by 8 by 8 cell cube 64 units wide. Its faces lie at z 96 and 32, x -32 and
    // 32, and y -96 and -32, with cell centres from 28 to -28 on each face. This first face reads
    // the 8 by 8 texel block at columns 8 to 15, rows 0 to 7.
    pushMatrix();
      translate(28,-36,96);
        for(int col = 0; col < 8; col++)
        {
          for(int row = 0; row < 8; row++) //8 rows 8 columns
          {
            fill(offscreen.pixels[(8 + col) + row * 64]);
            box(8,8,0);
            translate(0,-8,0);
          }
          translate(-8,64,0);
        }
    popMatrix();
    
    pushMatrix();
      translate(28,-36,32);                 //Recheck From Here Down
        for(int col = 0; col < 8; col++)
        {
          for(int row = 0; row < 8; row++) //8 rows 8 columns
          {
            // Reads texel rows 7 down to 0, flipping the block vertically compared with the face
            // at z 96.
            fill(offscreen.pixels[(16 + col) + (7 - row) * 64]);
            box(8,8,0);
            translate(0,-8,0);
          }
          translate(-8,64,0);
        }
    popMatrix();
    
    pushMatrix();
      translate(-32,-36,92);
        for(int col = 0; col < 8; col++)
        {
          for(int row = 0; row < 8; row++) //8 rows 8 columns
          {
            // 23 - col mirrors this side horizontally against the opposite side at x 32, which
            // reads columns 0 to 7 forward.
            fill(offscreen.pixels[(23 - col) + (8 + row) * 64]);
            box(0,8,8);
            translate(0,0,-8);
          }
          translate(0,-8,64);
        }
    popMatrix();
    
    pushMatrix();
      translate(32,-36,92);
        for(int col = 0; col < 8; col++)
        {
          for(int row = 0; row < 8; row++) //8 rows 8 columns
          {
            fill(offscreen.pixels[col + (8 + row) * 64]);
            box(0,8,8);
            translate(0,0,-8);
          }
          translate(0,-8,64);
        }
    popMatrix();
    
    pushMatrix();
      translate(28,-96,92);
        for(int col = 0; col < 8; col++)
        {
          for(int row = 0; row < 8; row++) //8 rows 8 columns
          {
            fill(offscreen.pixels[(8 + col) + (8 + row) * 64]);
            box(8,0,8);
            translate(0,0,-8);
          }
          translate(-8,0,64);
        }
    popMatrix();
    
    pushMatrix();
      translate(28,-32,92);
        for(int col = 0; col < 8; col++)
        {
          for(int row = 0; row < 8; row++) //8 rows 8 columns
          {
            fill(offscreen.pixels[(31 - col) + (8 + row) * 64]);
            box(8,0,8);
            translate(0,0,-8);
          }
          translate(-8,0,64);
        }
    popMatrix();
  }

  public void body() //Width x Length x Height
  {  
    // The body is an 8 by 8 by 16 cell block spanning x and z from -32 to 32 and y from -64 to 64.
    // End faces lie at y -64 and 64. Each long face is built from three pieces along y: 4 cells
    // from -36 to -60, 8 cells from 28 to -28, and 4 cells from 60 to 36.
    pushMatrix();
      translate(28,-64,28);
        for(int col = 0; col < 8; col++)
        {
          for(int row = 0; row < 8; row++) //8 rows 8 columns                                   //Recheck
          {
            fill(offscreen.pixels[(20 + col) + (20 + row) * 64]);
            box(8,0,8);
            translate(0,0,-8);
          }
          translate(-8,0,64);
        }
    popMatrix();
    
    pushMatrix();
      translate(-32,-36,28);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 8; row++)
          {
            fill(offscreen.pixels[(31 - col) + (20 + row) * 64]);
            box(0,8,8);
            translate(0,0,-8);
          }
          translate(0,-8,64);
        }
    popMatrix();
    
    pushMatrix();
      translate(32,-36,28);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 8; row++)
          {
            fill(offscreen.pixels[(16 + col) + (20 + row) * 64]);
            box(0,8,8);
            translate(0,0,-8);
          }
          translate(0,-8,64);
        }
    popMatrix();
     
    pushMatrix();
      translate(32,60,28);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 8; row++)
          {
            // 3 - col reads texel columns 3 down to 0. Both rear side pieces, at x 32 and x -32,
            // use the same indices, so the two sides match.
            fill(offscreen.pixels[(3 - col) + (20 + row) * 64]);
            box(0,8,8);
            translate(0,0,-8);
          }
          translate(0,-8,64);
        }
    popMatrix();
    
    pushMatrix();
      translate(-32,60,28);
        for(int col = 0; col < 4; col++)
        {
          for(int row = 0; row < 8; row++)
          {
            fill(offscreen.pixels[(3 - col) + (20 + row) * 64]);
            box(0,8,8);
            translate(0,0,-8);
          }
          translate(0,-8,64);
        }
    popMatrix();
    
    pushMatrix();
      translate(28,-36,32);
        for(int col = 0; col < 8; col++)
        {
          for(int row = 0; row < 4; row++)
          {
            fill(offscreen.pixels[(20 + col) + (16 + row) * 64]);
            box(8,8,0);
            translate(0,-8,0);
          }
          translate(-8,32,0);
        }
    popMatrix();
    
    pushMatrix();
      translate(28,60,32);
        for(int col = 0; col < 8; col++)
        {
          for(int row = 0; row < 4; row++)
          {
            // The rear and middle pieces of the long faces reuse the texel block starting at 24,0,
            // so those areas repeat one patch of the skin rather than continuing a single strip.
            fill(offscreen.pixels[(24 + col) + (0 + row) * 64]);
            box(8,8,0);
            translate(0,-8,0);
          }
          translate(-8,32,0);
        }
    popMatrix();
    
    pushMatrix();
      translate(28,28,32);
        for(int col = 0; col < 8; col++)
        {
          for(int row = 0; row < 8; row++) //8 rows 8 columns
          {
            fill(offscreen.pixels[(24 + col) + (0 + row) * 64]);
            box(8,8,0);
            translate(0,-8,0);
          }
          translate(-8,64,0);
        }
    popMatrix();
    
    pushMatrix();
      translate(28,-36,-32);
        for(int col = 0; col < 8; col++)
        {
          for(int row = 0; row < 4; row++)
          {
            fill(offscreen.pixels[(28 + col) + (19 - row) * 64]);
            box(8,8,0);
            translate(0,-8,0);
          }
          translate(-8,32,0);
        }
    popMatrix();
    
    pushMatrix();
      translate(28,60,-32);
        for(int col = 0; col < 8; col++)
        {
          for(int row = 0; row < 4; row++)
          {
            fill(offscreen.pixels[(24 + col) + (0 + row) * 64]);
            box(8,8,0);
            translate(0,-8,0);
          }
          translate(-8,32,0);
        }
    popMatrix();
    
    pushMatrix();
      translate(28,28,-32);
        for(int col = 0; col < 8; col++)
        {
          for(int row = 0; row < 8; row++) //8 rows 8 columns
          {
            fill(offscreen.pixels[(24 + col) + (0 + row) * 64]);
            box(8,8,0);
            translate(0,-8,0);
          }
          translate(-8,64,0);
        }
    popMatrix();

    pushMatrix();
      translate(-32,28,28);
        for(int col = 0; col < 8; col++)
        {
          for(int row = 0; row < 8; row++) //8 rows 8 columns
          {
            fill(offscreen.pixels[(31 - col) + (0 + row) * 64]);
            box(0,8,8);
            translate(0,0,-8);
          }
          translate(0,-8,64);
        }
    popMatrix();
    pushMatrix();
      translate(32,28,28);
        for(int col = 0; col < 8; col++)
        {
          for(int row = 0; row < 8; row++) //8 rows 8 columns
          {  
            fill(offscreen.pixels[(31 - col) + (0 + row) * 64]);
            box(0,8,8);
            translate(0,0,-8);
          }
          translate(0,-8,64);
        }
    popMatrix();
    pushMatrix();
      translate(28,64,28);
        for(int col = 0; col < 8; col++)
        {
          for(int row = 0; row < 8; row++) //8 rows 8 columns
          {
            fill(offscreen.pixels[(24 + col) + (0 + row) * 64]);
            box(8,0,8);
            translate(0,0,-8);
          }
          translate(-8,0,64);
        }
    popMatrix();
  }


  /**
   * Launches the sketch through PApplet.main by class name. The --bgcolor option sets the window
   * color around the sketch area.
   */
  public static void main(String args[]){PApplet.main(new String[] { "--bgcolor=#FFFFFF", "Earth_Pony_Preview" });}

}
